/*
 * Drives the app's side menu through Appium as a page object, using the driver inherited from
 * Annotations. Most public methods tap a top-level menu cell found by accessibility id, often
 * followed by a child cell under it. Each method then either returns a new page object for the
 * screen reached or returns this so menu steps can be chained. The UI is paced with fixed
 * Thread.sleep pauses, not with waits on elements. Many methods save a screenshot under ./snaps,
 * and two compare a screen title with an expected string before tapping the back button.
 */
package pages;

import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

public class Menu_Options extends Annotations{
	/**
	 * Log4j logger named after this class; steps are reported both here and on standard output.
	 */
	Logger logger = LogManager.getLogger(Menu_Options.class);	

	/**
	 * Opens My Account, then taps its My Profile child; the three-second pause between the taps
	 * gives the sub-menu time to show before the child lookup, which throws if the cell is not
	 * present. Returns a fresh My_ProfilePage for the next steps.
	 */
	public My_ProfilePage My_Account_My_Profile_Button() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_My Account").click();
		System.out.println("My Acc button is clicked");
		logger.info("My Acc button is clicked");
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cellParentMy Profile").click();
		logger.info("My profile button is clicked");
		System.out.println("My profile button is clicked");
		return new My_ProfilePage(); 
	}
	
	/**
	 * Opens My Prepaid Lines, checks the screen title, goes back on a match and always saves
	 * ./snaps/My_Prepaid_Line.png; returns this so further menu steps can chain.
	 */
	public Menu_Options My_Account_My_Prepaid_Lines() throws Exception  {
		
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cell_My Account").click();
		
		System.out.println("My Acccount dropdown button is clicked");
		logger.info("My Acccount dropdown button is clicked");
		
		driver.findElementByAccessibilityId("menu_cellParentMy Prepaid Lines").click();
		logger.info("My Prepaid Line button is clicked");
		System.out.println("My Prepaid Line button is clicked");
		Thread.sleep(6000);
		
		
		//Validate My Prepaid Lines page title 
		String PageTitle =driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup[2]/android.widget.TextView")).getText();
		String ExpectTitle =" My Prepaid Lines";
		
		
		// Both strings are trimmed, runs of whitespace collapse to one space and case is ignored:
		// the expected " My Prepaid Lines" becomes "My Prepaid Lines", which matches a title read
		// as "MY  PREPAID LINES". A mismatch only prints a message, so the method neither fails
		// nor goes back.
		if (ExpectTitle.trim().replaceAll("\\s+", " ").equalsIgnoreCase(PageTitle.trim().replaceAll("\\s+", " "))) {
			System.out.println("Page Title Is : "+PageTitle);
			
			Thread.sleep(1000);
			//Clicking the back navigation
			driver.findElement(By.xpath("//android.widget.Button[@content-desc=\"Go back\"]/android.view.ViewGroup/android.widget.ImageView")).click();
			System.out.println("Back Navigation is clicked");
			Thread.sleep(1000);	
		}else {	
			System.out.println("Page Title is NOT Match");
		}
				
		// On a match this runs after the back tap, so the image shows the screen reached by going
		// back, not the titled page; copyFile overwrites any earlier file at this path.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/My_Prepaid_Line.png");
		FileUtils.copyFile(source,destiny);
		
		return this; 
	}	
	
	/**
	 * Taps Support with no pause beforehand, saves the expanded Support menu to
	 * ./snaps/Menu_Support.png before tapping Enquiry and Feedback, and returns a
	 * FaultReportingPage for the screen that follows.
	 */
	public FaultReportingPage Support_EnquireFeedback() throws Exception {
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		Thread.sleep(2000);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Menu_Support.png");
		FileUtils.copyFile(source,destiny);
		
		driver.findElementByAccessibilityId("menu_cellParentEnquiry and Feedback").click();
		logger.info("Enquire and Feedback is clicked");
		System.out.println("Enquire and Feedback is clicked");
		return new FaultReportingPage(); 
	}
	
	/**
	 * Opens Support, then FAQs, waits seven seconds for the page and saves
	 * ./snaps/FAQ_Support.png.
	 */
	public void Support_FAQ() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentFAQs").click();
		logger.info("FAQ is clicked");
		System.out.println("FAQ is clicked");
		Thread.sleep(7000);
		// Screenshot and copy failures are caught and only printed, so a failed capture does not
		// fail this step, unlike the uncaught captures in the Speed Test, Store Locator, Privacy
		// Policy and About App steps.
		try {
			File source = driver.getScreenshotAs(OutputType.FILE);
			File destiny = new File("./snaps/FAQ_Support.png");
			FileUtils.copyFile(source,destiny);
		}catch (Exception e) {
			System.out.println("unable to get screenshot");
		}
	}
	
	/**
	 * Same Support-then-child sequence with an eight-second wait before the screenshot; any
	 * exception from the lookups or the file copy propagates to the caller.
	 */
	public void Support_SpeedTest() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentSpeed Test").click();
		logger.info("Speed Test  is clicked");
		System.out.println("Speed Test is clicked");
		Thread.sleep(8000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/SpeedTest_Support.png");
		FileUtils.copyFile(source,destiny);
	}
	
	public void Support_StoreLocator() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		// Store Locator is reached by XPath to the TextView inside the cell whose content-desc is
		// menu_cellParentStore Locator, not by accessibility id as for the other Support children.
		driver.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"menu_cellParentStore Locator\"]/android.widget.TextView")).click();
		logger.info("Near By Store  is clicked");
		System.out.println("Near By Store is clicked");
		Thread.sleep(10000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Store_Locator.png");
		FileUtils.copyFile(source,destiny);
	}
	
	public void Support_PrivacyPolicy() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		TouchAction scroll = new TouchAction(driver);
		// Swipes from (149, 1700) to (149, 1400), 300 pixels upward, before the lookup, so the
		// Privacy Policy cell is searched for in the scrolled menu.
		scroll.press(PointOption.point(149, 1700)).waitAction().moveTo(PointOption.point(149, 1400)).release().perform();
		
		driver.findElementByAccessibilityId("menu_cellParentPrivacy Policy").click();
		logger.info("Privacy Policy is clicked");
		System.out.println("Privacy Policy is clicked");
		Thread.sleep(7000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/PrivacyPolicy_Support.png");
		FileUtils.copyFile(source,destiny);
	}
		
	public void Support_TermsCondition() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		TouchAction scroll = new TouchAction(driver);
		// A longer swipe than in the Privacy Policy step: from y 1800 to y 1300, 500 pixels
		// upward, before looking up the Terms of Use cell.
		scroll.press(PointOption.point(149, 1800)).waitAction().moveTo(PointOption.point(149, 1300)).release().perform();
		
		driver.findElementByAccessibilityId("menu_cellParentTerms of Use").click();
		logger.info("Terms & Condition is clicked");
		System.out.println("Terms & Condition is clicked");
		Thread.sleep(7000);
		
		try {
			File source = driver.getScreenshotAs(OutputType.FILE);
			File destiny = new File("./snaps/TermsCondition_Support.png");
			FileUtils.copyFile(source,destiny);
		}catch (Exception e) {
			System.out.println("Unable to take screenshot");
		}
	}
	
	public void Support_AboutApp() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_Support").click();
		logger.info("Support option is clicked");
		System.out.println("Support option is clicked");
		
		Thread.sleep(2000);
		// This step taps the cell whose accessibility id is menu_cellParentTerms and Conditions,
		// while Support_TermsCondition taps the separate menu_cellParentTerms of Use cell.
		driver.findElementByAccessibilityId("menu_cellParentTerms and Conditions").click();
		logger.info("About App is clicked");
		System.out.println("About App is clicked");
		Thread.sleep(6000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/AboutApp_Support.png");
		FileUtils.copyFile(source,destiny);
	}
	
	/**
	 * Taps Settings and captures ./snaps/Menu_Setting.png with no pause between tap and capture,
	 * then returns a new SettingPage.
	 */
	public SettingPage Setting() throws Exception {
		driver.findElementByAccessibilityId("menu_cell_Settings").click();
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Menu_Setting.png");
		FileUtils.copyFile(source,destiny);
		logger.info("Settings is clicked");
		System.out.println("Settings is clicked");
		return new SettingPage(); 
	}
	
	/**
	 * Opens Services after a four-second pause, saves ./snaps/Menu_Services.png, then swipes the
	 * screen and returns this for chaining.
	 */
	public Menu_Options Services() throws Exception {
		Thread.sleep(4000);
		driver.findElementByAccessibilityId("menu_cell_Services").click();
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Menu_Services.png");
		FileUtils.copyFile(source,destiny);
		logger.info("Services is clicked");
		System.out.println("Services is clicked");
				 
		Thread.sleep(1000);
		
		//Scroll
		for(int i=1; i<=1; i++) 
		{
			// With i starting at 1 and the bound i<=1, this swipe from (771, 1900) to (771, 1300),
			// 600 pixels upward, runs exactly once; raising the bound repeats it.
			new TouchAction(driver).press(PointOption.point(771, 1900)).waitAction().moveTo(PointOption.point(771, 1300)).release().perform();	 
		}
		Thread.sleep(1000);
		 
		 return this;
	}
	
	/**
	 * Taps My Subscriptions and returns a MySubscriptionPage, whose methods then tap child cells
	 * such as GoLife or Digital Transaction History.
	 */
	public MySubscriptionPage Mysubscription() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_My Subscriptions").click();
		logger.info("My Subscription is clicked");
		System.out.println("My Subscription is clicked");
		Thread.sleep(3000);
		return new MySubscriptionPage(); 
	}
	
	/**
	 * Taps a TextView found by absolute XPath, logged as Purchase on an alert popup;
	 * MySubscriptionPage.GoLife_Insurance_Status clicks the same path inside a try, but here a
	 * missing popup throws.
	 */
	public Menu_Options Mysubscription_GoLife_Purchase() throws Exception {
		Thread.sleep(1000);
		driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView")).click();
		System.out.println("Clicked Purchase on the Alert popup");
		logger.info("Purchase Life is Clicked");
		return this; 
	}
	
	/**
	 * Checks that the current title normalizes to GoLife, in the same way as the My Prepaid Lines
	 * check. On a match it goes back and reads the text of button_Terminate policy without tapping
	 * it; on a mismatch it only prints.
	 */
	public Menu_Options Mysubscription_GoLife_Terminate() throws Exception {
		Thread.sleep(1000);
		String PageTitle =driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup[2]/android.widget.TextView")).getText();
		String ExpectTitle =" GoLife";
		if (ExpectTitle.trim().replaceAll("\\s+", " ").equalsIgnoreCase(PageTitle.trim().replaceAll("\\s+", " "))) {
			System.out.println("Page Title Is : "+PageTitle);
			Thread.sleep(1000);
			driver.findElement(By.xpath("//android.widget.Button[@content-desc=\"Go back\"]/android.view.ViewGroup/android.widget.ImageView")).click();
			System.out.println("Back Navigation is clicked");
			Thread.sleep(1000);
			String CTAButtonName =driver.findElementByAccessibilityId("button_Terminate policy").getText();
			System.out.println("CTA Button is : "+CTAButtonName);
		}else {
			System.out.println("Page Title is NOT Match");
		}
		return this;
	}
	/**
	 * Taps Top Up & Credit, pauses two seconds and returns a Topup_and_Credit_Page.
	 */
	public Topup_and_Credit_Page Topup_and_Credit() throws Exception {
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("menu_cell_Top Up & Credit").click();
		System.out.println("Topup and credit in the menu is clicked");
		logger.info("Topup and credit in the menu is clicked");
		Thread.sleep(2000);
		return new Topup_and_Credit_Page(); 
	}
	
	/**
	 * Taps the child ViewGroup of the element with content-desc menu_planDetail and saves
	 * ./snaps/NMAE2E_13.png after three seconds; it returns nothing, so chaining stops here.
	 */
	public void Plan_Details() throws Exception {
		Thread.sleep(3000);
		driver.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"menu_planDetail\"]/android.view.ViewGroup")).click();
		System.out.println("Plan details is clicked");
		logger.info("Plan details is clicked");
		Thread.sleep(3000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/NMAE2E_13.png");
		FileUtils.copyFile(source,destiny);
	}	
	
	/**
	 * Performs the same tap, logging and pauses as Mysubscription but returns this instead of a
	 * MySubscriptionPage, so the caller stays on Menu_Options.
	 */
	public Menu_Options Go_Office() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_My Subscriptions").click();
		logger.info("My Subscription is clicked");
		System.out.println("My Subscription is clicked");
		Thread.sleep(3000);
		return this;
	}	

	/**
	 * Opens My Subscriptions and its Digital Transaction History child in one call, then writes
	 * ./snaps/NMAE2E_205.png. MySubscriptionPage.Mysubscription_DGSHistory writes the same path,
	 * so whichever runs later replaces the other's image.
	 */
	public void Mysubscription_TXN_History() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("menu_cell_My Subscriptions").click();
		logger.info("My Subscription is clicked");
		System.out.println("My Subscription is clicked");
		Thread.sleep(3000);
		
		driver.findElementByAccessibilityId("menu_cellParentDigital Transaction History").click();
		System.out.println("View TXN History is clicked");
		logger.info("View TXN History is clicked");
		Thread.sleep(5000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/NMAE2E_205.png");
		FileUtils.copyFile(source,destiny);
	}
	
	/**
	 * Taps Bills and Payment between two- and three-second pauses and returns a Bills_And_Payments
	 * page object.
	 */
	public Bills_And_Payments Bills_and_Payment() throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cell_Bills and Payment").click();
		System.out.println("Bills and Payment option is clicked");
		logger.info("Bills and Payment option is clicked");
		Thread.sleep(3000);
		return new Bills_And_Payments(); 
	}
	
	/**
	 * Taps Online Store with no pause beforehand, waits ten seconds and saves ./snaps/Online
	 * Store.png, with the space kept as part of the file name.
	 */
	public void OnlineStore() throws Exception {
		driver.findElementByAccessibilityId("menu_cell_Online Store").click();
		System.out.println("Online Store option is clicked");
		logger.info("Online Store option is clicked");
		Thread.sleep(10000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Online Store.png");
		FileUtils.copyFile(source,destiny);
	}
}
