/*
 * Drives the Go Life insurance screens of an Android app through the Appium driver inherited from
 * Annotations: opening the FAQ, reading plan details, downloading documents, filling the
 * personal-details form, answering the declaration, accepting or refusing the terms, and
 * terminating a policy. Each step finds an element by accessibility id or XPath, acts on it, and
 * writes a message to the log4j logger and to standard output. Every public method returns this,
 * so steps can be chained on one instance. The methods that open the Go Life menu themselves start
 * from the screen that shows its menu entry. The declaration and terms methods do no navigation,
 * so they must follow a call that has already reached the matching form page. Fixed Thread.sleep
 * pauses stand in for explicit waits, so the timing depends on how fast the device renders.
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

/**
 * Page object for the Go Life flow; the driver field it uses is declared in Annotations and must
 * be started before any method here is called.
 */
public class Services_Go_Life_Insurance extends Annotations{
	/**
	 * One logger per instance, named after this class; it only gets the logger.info lines, while
	 * other output in this class goes to System.out alone.
	 */
	Logger logger = LogManager.getLogger(Services_Go_Life_Insurance.class);

	/**
	 * Opens the Go Life menu and its FAQ, then saves a screenshot so the FAQ page can be checked
	 * by eye; nothing on the page is asserted.
	 */
	public Services_Go_Life_Insurance Services_Go_Life_Insurance_FAQ() throws Exception {
		// The pauses before each click give the previous screen time to settle, because
		// findElement does not wait here for the element to appear.
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		System.out.println("User redirected to Go_Life_Insurance ");
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("golife_button_faq").click();
		// The long pause lets the FAQ content load before the screenshot, so the saved image shows
		// the page and not a loading state.
		Thread.sleep(7000);
		// getScreenshotAs writes a temporary file, and copyFile moves its contents to the snaps
		// folder relative to the working directory, replacing any earlier image of the same name.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Go_Life_Insurance_FAQ.png");
		FileUtils.copyFile(source, destiny);
		return this;
	}

	/**
	 * Opens the second plan's details page, reads two text fields, and logs them and saves a
	 * screenshot; the read values are only printed and never compared.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_ViewDetails() throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		// XPath positions start at 1, so [2] picks the second element whose content-desc is
		// goLife_button_viewDetails, which is the second plan card in document order.
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		// The //TextView[@index='2'] query searches the whole tree and returns the first TextView
		// whose index attribute is 2, whatever its depth, so a layout change can make it read a
		// different label.
		String description = driver.findElement(By.xpath("//android.widget.TextView[@index='2']")).getText();
		logger.info("description is  " + description);
		System.out.println("description is  " + description);
		// Same lookup with index 6; if no such TextView exists, findElement throws and the method
		// ends before the screenshot.
		String insurance = driver.findElement(By.xpath("//android.widget.TextView[@index='6']")).getText();
		logger.info("insurance amount is  " + insurance);
		System.out.println("insurance amount is  " + insurance);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Go_Life_Insurance_Description_Insurance_Coverage.png");
		FileUtils.copyFile(source, destiny);
		return this;
	}

	/**
	 * Opens the second plan's details, scrolls down, taps the first download entry and screenshots
	 * the result.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Product_Disclosure()
			throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		// Waits for the details page before swiping, since a swipe sent during the transition may
		// act on the previous screen.
		Thread.sleep(3000);
		// Two swipes scroll far enough for the download entries to be on screen; with one, the
		// element lookup below may fail if the entry is not yet rendered.
		for (int i = 1; i <= 2; i++) {
			// Presses at (771, 1197) and drags to (771, 449), moving the finger 748 pixels up on
			// the same column, which scrolls the content down; waitAction with no argument adds no
			// set hold time.
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		// The [0] in the accessibility id is part of the id string, not an XPath index; the first
		// download entry carries it.
		driver.findElementByAccessibilityId("goLifeDetail_download[0]").click();
		logger.info("Download1 is clicked");
		System.out.println("Download1 is clicked");
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Go_Life_Insurance_GoLife5_Download1.png");
		FileUtils.copyFile(source, destiny);
		return this;
	}

	/**
	 * Same route as the previous method, but taps the second download entry and waits longer
	 * before the screenshot.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Import_Notice_Declaration()
			throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		Thread.sleep(3000);
		for (int i = 1; i <= 2; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		// The [1] suffix selects the second download entry by its exact accessibility id.
		driver.findElementByAccessibilityId("goLifeDetail_download[1]").click();
		logger.info("Download2 is clicked");
		System.out.println("Download2 is clicked");
		// Five seconds let the download or viewer react before the image is taken.
		Thread.sleep(5000);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Go_Life_Insurance_GoLife5_Download2.png");
		FileUtils.copyFile(source, destiny);
		return this;
	}

	/**
	 * Opens the second plan, presses subscribe and fills the personal-details page with a gender
	 * and a confirmation email before pressing Next.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails() throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		driver.findElementByAccessibilityId("golife_button_subscribe").click();
		logger.info("Subscribe button is clicked");
		System.out.println("Subscribe button is clicked");
		// Four seconds for the form to open; the gender picker is the first element looked up on
		// it.
		Thread.sleep(4000);

		// Any lookup failing in this block, for example when the form does not open, sends control
		// to the catch, which then looks for a popup or an inline error instead.
		try {
			driver.findElementByAccessibilityId("goLife_picker_gender").click();
			logger.info("Gender DropDown is clicked");
			System.out.println("Gender DropDown is clicked");
			// The picker opens a list of CheckedTextView rows, and the row is chosen by its exact
			// visible text.
			driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Male']")).click();
			logger.info("Gender DropDown value is clicked");
			System.out.println("Gender DropDown value is clicked");
			driver.findElementByAccessibilityId("goLife_textField_confirmEmail").sendKeys("test.user1@mail.example");
			logger.info("Confirm Email Id is entered");
			System.out.println("Confirm Email Id is entered");
			driver.findElementByAccessibilityId("goLife_button_next").click();
			logger.info("Next button is clicked");
			System.out.println("Next button is clicked");
		}

		catch (Exception e) {
			// First fallback: read the text of a dialog at a fixed absolute path and tap the
			// element that closes it.
			try {
				// Absolute paths match only while the window tree keeps exactly this nesting; any
				// added wrapper makes findElement throw.
				String message = driver.findElement(By.xpath(
						"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView"))
						.getText();
				System.out.println(message);
				// The close target is a TextView two ViewGroup levels below the message's parent,
				// found by the same absolute prefix.
				driver.findElement(By.xpath(
						"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
						.click();
				System.out.println("Closed the popup");
			} catch (Exception e1) {
				// Second fallback: prints the first inline error label whose content-desc is
				// exactly error_; if this lookup also throws, the exception leaves the method.
				String Message = driver.findElement(By.xpath("(//android.widget.TextView[@content-desc=\"error_\"])[1]"))
						.getText();

				System.out.println("Error Message is : " + Message);
			}
		}

		return this;

	}

	/**
	 * Fills gender but leaves the confirmation email empty and presses Next, so the form's
	 * empty-field check is shown; the method reads no error and asserts nothing.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_Validate_ConfirmEmailIDisNull_PersonalDetails()
			throws Exception {
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		driver.findElementByAccessibilityId("golife_button_subscribe").click();
		logger.info("Subscribe button is clicked");
		System.out.println("Subscribe button is clicked");
		Thread.sleep(4000);
		driver.findElementByAccessibilityId("goLife_picker_gender").click();
		logger.info("Gender DropDown is clicked");
		System.out.println("Gender DropDown is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Male']")).click();
		logger.info("Gender DropDown value is clicked");
		System.out.println("Gender DropDown value is clicked");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		return this;
	}

	/**
	 * Enters the given confirmation email, which should differ from the account's email, and
	 * prints the mismatch error if it appears.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_Validate_EmailID_ConfirmEmailID_NotMatching_PersonalDetails(
			String Confirm_EmailID) throws Exception {

		// Unlike the other navigating methods, there is no pause before this first click, so the
		// menu must already be visible when it is called.
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		driver.findElementByAccessibilityId("golife_button_subscribe").click();
		logger.info("Subscribe button is clicked");
		System.out.println("Subscribe button is clicked");
		Thread.sleep(4000);
		driver.findElementByAccessibilityId("goLife_picker_gender").click();
		logger.info("Gender DropDown is clicked");
		System.out.println("Gender DropDown is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Male']")).click();
		logger.info("Gender DropDown value is clicked");
		System.out.println("Gender DropDown value is clicked");
		driver.findElementByAccessibilityId("goLife_textField_confirmEmail").sendKeys(Confirm_EmailID);
		logger.info("Confirm Email Id is entered");
		System.out.println("Confirm Email Id is entered");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		// The error is looked up by an accessibility id that includes its text; if it is absent,
		// only the exception message is printed and the method still returns normally.
		try {

			String error = driver.findElementByAccessibilityId("error_Email don't match").getText();
			System.out.println("Error Message is : " + error);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return this;

	}

	/**
	 * Chooses the picker's placeholder row so no gender is set, fills both email fields with the
	 * same value and reads the gender error.
	 */
	public Services_Go_Life_Insurance Go_Life_Insurance_Go_Life_5_Validate_EmailID_Gender_NotSelected_PersonalDetails()
			throws Exception {
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		driver.findElementByAccessibilityId("golife_button_subscribe").click();
		logger.info("Subscribe button is clicked");
		System.out.println("Subscribe button is clicked");
		Thread.sleep(5000);
		driver.findElementByAccessibilityId("goLife_picker_gender").click();
		logger.info("Gender DropDown is clicked");
		System.out.println("Gender DropDown is clicked");
		// Selecting the placeholder text leaves the picker without a real value, which is the case
		// this method triggers.
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Select your gender']")).click();
		logger.info("Gender DropDown value is clicked");
		System.out.println("Gender DropDown value is clicked");
		driver.findElementByAccessibilityId("goLife_textField_email").sendKeys("test.user2@mail.example");
		logger.info("Email Id is entered");
		System.out.println("Email Id is entered");
		driver.findElementByAccessibilityId("goLife_textField_confirmEmail").sendKeys("test.user2@mail.example");
		logger.info("Confirm Email Id is entered");
		System.out.println("Confirm Email Id is entered");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		// This lookup is outside any try, so a missing gender error throws out of the method and
		// fails the calling step.
		String error = driver.findElementByAccessibilityId("error_provide a valid gender").getText();
		System.out.println("Error alert is : " + error);
		return this;
	}

	/**
	 * Picks the second declaration radio button and presses Next on the declaration page, then
	 * prints and closes the resulting dialog.
	 */
	public Services_Go_Life_Insurance Declaration_as_NO() {

		// [2] is the second goLife_radioButton_declaration element; Do_Not_Check_AgreeDeclaration
		// and Enter_Declarations use [1].
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_radioButton_declaration\"])[2]"))
				.click();
		logger.info("No declaration is clicked");
		System.out.println("No declaration is clicked");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		// TextView[2] is the second TextView directly under the dialog container, whose text is
		// printed as the alert.
		String error = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView[2]"))
				.getText();
		System.out.println("Error alert is " + error);
		// Taps the dialog's button text so the form is usable for the next chained call.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
				.click();
		logger.info("OK is clicked in the alert");
		System.out.println("OK is clicked in the alert");
		return this;

	}

	/**
	 * Selects the first declaration radio button but leaves the agreement checkbox unticked,
	 * presses Next, then prints and closes the dialog that follows.
	 */
	public Services_Go_Life_Insurance Do_Not_Check_AgreeDeclaration() {
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_radioButton_declaration\"])[1]"))
				.click();
		logger.info("Yes declaration is clicked");
		System.out.println("Yes declaration is clicked");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		// Same dialog path as in Declaration_as_NO, so both methods depend on the same layout.
		String error = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView[2]"))
				.getText();
		System.out.println("Error alert is : " + error);
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
				.click();
		logger.info("OK is clicked in the alert");
		System.out.println("OK is clicked in the alert");

		return this;

	}

	/**
	 * Selects the first radio button, ticks the agreement checkbox and presses Next, which is the
	 * path that gets past the declaration page.
	 */
	public Services_Go_Life_Insurance Enter_Declarations() {
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_radioButton_declaration\"])[1]"))
				.click();
		logger.info("Yes declaration is clicked");
		System.out.println("Yes declaration is clicked");
		// The accessibility id is matched as written, including its bracketed suffix.
		driver.findElementByAccessibilityId("goLife_checkbox_declaration_[object Object]").click();

		logger.info("Agree Terms and Conditions for declaration is clicked");
		System.out.println("Agree Terms and Conditions for declaration is clicked");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Next button is clicked");
		System.out.println("Next button is clicked");
		return this;

	}

	/**
	 * Presses Next on the terms page without ticking the agreement box, then tries to print and
	 * close the dialog that appears.
	 */
	public Services_Go_Life_Insurance Deny_Terms_and_Conditions() {
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Subscribe is clicked");
		System.out.println("Subscribe is clicked");

		try {
			// Without a positional index this reads the first TextView at that path; when no
			// dialog is shown the lookup throws and the catch just prints the message.
			String error = driver.findElement(By.xpath(
					"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView"))
					.getText();
			System.out.println("Error alert is : " + error);
			driver.findElement(By.xpath(
					"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
					.click();
			logger.info("OK is clicked in the alert");
			System.out.println("OK is clicked in the alert");
		}

		catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return this;

	}

	/**
	 * Ticks the agreement box, presses Next, confirms in the dialog, then reads the result dialog
	 * and saves a screenshot.
	 */
	public Services_Go_Life_Insurance Accept_Terms_and_Conditions() throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("goLife_checkbox_agree").click();
		logger.info("T&C checkbox is clicked");
		System.out.println("T&C checkbox is clicked");
		driver.findElementByAccessibilityId("goLife_button_next").click();
		logger.info("Subscribe is clicked");
		System.out.println("Subscribe is clicked");
		// The pause lets the confirmation dialog appear before its first option is tapped by
		// absolute path.
		Thread.sleep(3000);
		// agree T&C
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView"))
				.click();
		logger.info("Yes,Proceed is clicked");
		System.out.println("Yes,Proceed is clicked");

		// Seven seconds give the subscription request time to return before the result dialog is
		// read.
		Thread.sleep(7000);
		try {
			// The header sits directly in the dialog container and the body text inside its
			// ScrollView, so two different paths are read.
			String header = driver.findElement(By.xpath(
					"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView"))
					.getText();
			String Message = driver.findElement(By.xpath(
					"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.widget.TextView"))
					.getText();
			System.out.println("Resonse : " + header);
			System.out.println("Message is : " + Message);
			driver.findElement(By.xpath(
					"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
					.click();
			logger.info("Close button is clicked in the success alert. Plan Activated sucessfully");
			System.out.println("Close button is clicked in the success alert. Plan Activated sucessfully");
			Thread.sleep(3000);

		} catch (Exception e) {
			// A missing result dialog is only printed; the method goes on to take the screenshot
			// either way.
			System.out.println(e.getMessage());

		}
		// The image is taken after both branches, so it shows either the screen after closing the
		// result dialog or whatever was left when a lookup failed.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/NMAE2E_20.png");
		FileUtils.copyFile(source, destiny);
		return this;

	}

	/**
	 * Opens the second plan, presses the same subscribe id, then terminates the policy, confirms,
	 * prints the response and closes it; nothing in it waits or catches, so any missing element
	 * throws out.
	 */
	public Services_Go_Life_Insurance terminate_policy() {

		driver.findElementByAccessibilityId("menu_cellParentGoLife").click();
		logger.info("User Clicked Go_Life_Insurance ");
		System.out.println("User redirected to Go_Life_Insurance ");
		driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]")).click();
		logger.info("View details is clicked");
		System.out.println("View details is clicked");
		driver.findElementByAccessibilityId("golife_button_subscribe").click();
		logger.info("View Certificate is clicked");
		System.out.println("View Certificate is clicked");
		// The accessibility id includes a space and is matched exactly.
		driver.findElementByAccessibilityId("button_Terminate policy").click();
		logger.info("Terminate button is clicked");
		System.out.println("Terminate button is clicked");
		// ViewGroup[1] is the first option in the confirmation dialog, the same position tapped to
		// proceed in Accept_Terms_and_Conditions.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView"))
				.click();
		logger.info("Terminate confirmation is clicked");
		System.out.println("Terminate confirmation is clicked");
		// The response text is read from the dialog's ScrollView, the same path used for the
		// success message after subscribing.
		String alert = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.widget.TextView"))
				.getText();
		System.out.println("Response message is : " + alert);
		// Closing the dialog leaves the app on a screen where later steps can run.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"))
				.click();
		logger.info("OK is clicked in success pop up");
		System.out.println("OK is clicked in success pop up");

		return this;

	}

}
