/*
 * Opens Roaming & IDD from an already expanded Services menu, saves ./snaps/Roaming_IDD.png,
 * checks the title of the screen opened, and taps back before returning this. Progress goes to the
 * TestNG Reporter, the Log4j logger and standard output.
 */
package pages;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.testng.Reporter;

import wrappers.Annotations;

public class Services_Roaming_and_IDD extends Annotations{
	Logger logger = LogManager.getLogger(Services_Roaming_and_IDD.class);
	
	public Services_Roaming_and_IDD Roaming_and_IDD() throws Exception {
		Thread.sleep(4000);
		driver.findElementByAccessibilityId("menu_cellParentRoaming & IDD").click();
		Reporter.log("User Clicked Roaming and IDD and redirected to web page");
		logger.info("User Clicked Roaming and IDD and redirected to web page");
		System.out.println("User Clicked Roaming and IDD and redirected to web page ");
		Thread.sleep(5000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Roaming_IDD.png");
		FileUtils.copyFile(source,destiny);
				
		String PageName, Expect;
		try {
			// The 20-second implicit wait is set on the shared driver and stays in force after
			// this method, so later element lookups elsewhere may wait up to that long before
			// failing.
			driver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
			PageName = driver.findElement(By.xpath("\t/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup[2]/android.widget.TextView")).getText();
			Expect = " Roaming & IDD";
			// Trimmed, whitespace-collapsed, case-insensitive comparison: " Roaming & IDD" becomes
			// "Roaming & IDD" before it is matched against the title text.
			if (Expect.trim().replaceAll("\\s+", " ").equalsIgnoreCase(PageName.trim().replaceAll("\\s+", " "))) {
				System.out.println("Page Title Is : "+PageName);
					
			}else {	
				System.out.println("Page Title NOT Match");
			}
		} catch (Exception e) {
			// A failed title lookup only prints its message; the back tap below sits outside the
			// try, so it still runs, and it throws if the back button is missing.
			System.out.println(e.getMessage());
		}
		Thread.sleep(1000);
		//Clicking the back navigation
		driver.findElement(By.xpath("//android.widget.Button[@content-desc=\"Go back\"]/android.view.ViewGroup/android.widget.ImageView")).click();
		Thread.sleep(1000);	
		
		return this;
	}	 
}
