/*
 * Acts on child cells shown after My Subscriptions is opened, for example by
 * Menu_Options.Mysubscription, using the inherited driver. One method taps GoLife and handles an
 * optional purchase popup, one taps GoLife and tries to terminate the policy, and one opens
 * Digital Transaction History. Each taps its child cell directly, without expanding the sub-menu
 * first.
 */
package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

public class MySubscriptionPage extends Annotations{
	Logger logger = LogManager.getLogger(MySubscriptionPage.class);

	public void GoLife_Insurance_Status() throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		System.out.println("GoLife is clicked");
		logger.info("GoLife is Clicked");
		Thread.sleep(1000);
		// Any exception from finding or clicking the popup's Purchase text is read as the policy
		// already being owned; the screenshot to ./snaps/NMAE2E_16.png is taken in both cases.
		try {
			driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView")).click();
			System.out.println("clicked Purchase on the Alert popup");
		}catch (Exception e) {
			System.out.println("GoLife Status: Already Purchased");
		}
		Thread.sleep(1000);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/NMAE2E_16.png");
		FileUtils.copyFile(source,destiny);
	}
	
	public void Mysubscription_GoLife_Terminate() throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		System.out.println("GoLife is clicked");
		logger.info("GoLife is Clicked");
		Thread.sleep(1000);
		try {
			// If button_Terminate policy cannot be found or clicked, the catch prints that GoLife
			// is not active and the method returns normally.
			driver.findElementByAccessibilityId("button_Terminate policy").click();
			System.out.println("Terminated the Policy");
		}catch (Exception e) {
			System.out.println("Status: Go Life is not in Active");
		}
	}
	
	public void Mysubscription_DGSHistory() throws Exception {
		Thread.sleep(3000);
		
		driver.findElementByAccessibilityId("menu_cellParentDigital Transaction History").click();
		System.out.println("Digital Transaction History is clicked");
		logger.info("Digital Transaction History is clicked");
		Thread.sleep(10000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		// Same path that Menu_Options.Mysubscription_TXN_History writes, so a later run of either
		// replaces this image.
		File destiny = new File("./snaps/NMAE2E_205.png");
		FileUtils.copyFile(source,destiny);
	}
}
