package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Page object for Digital Goods and Services. Expects the Services group of the menu to be open,
 * as after Menu_Options.Services.
 */
public class Services_Demo_Goods_And_Services extends Annotations {
	Logger logger = LogManager.getLogger(Services_Demo_Goods_And_Services.class);

	/** Opens Digital Goods and Services from the Services group. */
	public Services_Demo_Goods_And_Services Demo_Goods_And_Services() throws Exception {
		driver.findElementByAccessibilityId("menu_cellParentDigital Goods and Services").click();
		logger.info("Digital Goods and Services is clicked");
		System.out.println("Digital Goods and Services is clicked");
		Thread.sleep(2000);
		return this;
	}

	/** Taps Buy Now on Rokki, which opens a web page. */
	public void Demo_Goods_And_Services_Rockki_BuyNow() throws Exception {
		driver.findElementByAccessibilityId("button_Buy Now").click();
		logger.info("Rokki Buy Now is clicked");
		System.out.println("Rokki Buy Now is clicked");
		Thread.sleep(2000);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Digital_Goods_Rokki_BuyNow.png");
		FileUtils.copyFile(source, destiny);
	}
}
