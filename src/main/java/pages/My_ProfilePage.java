/*
 * Drives the profile screen of an Android app through Appium as a page object, using the driver
 * field inherited from Annotations. Each public method runs one scripted scenario of taps,
 * vertical swipes, text entry and dropdown picks. Elements are found by accessibility id, by
 * visible option text, or by absolute XPath through the view hierarchy, and fixed Thread.sleep
 * pauses stand in for waiting on the UI, so each step assumes the screen already shows what the
 * previous step left. editProfile, validateMyAddress and Invalid_Post_code start by tapping Edit,
 * while unclean_profile, validate_ID and Validate_Alternate_Cont_Number type at once and so need
 * the form already open. Screenshots are copied into ./snaps under fixed names, and editProfile
 * and validateMyAddress hand back a new Menu_Options.
 */
package pages;

import io.appium.java_client.MobileElement;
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
 * Holds no state besides the logger, so any instance can run any scenario as long as the app is on
 * the matching screen.
 */
public class My_ProfilePage extends Annotations {
	/**
	 * Logger tied to this class; most step messages are written both here and to System.out with
	 * the same text.
	 */
	Logger logger = LogManager.getLogger(My_ProfilePage.class);

	/**
	 * Fills the profile form and saves it: sets the email, picks Male, the first nationality row
	 * and Malay, expands My Address, writes both address fields, then taps Save and the follow-up
	 * dialog. Its fixed pauses add up to 26 seconds (3+2+3+3+3+3+2+1+2+2+2). A locator that is not
	 * found throws out of the method and leaves the form half edited.
	 */
	public Menu_Options editProfile(String Email, String Address1, String Address2) throws Exception {
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("button_EDIT").click();
		logger.info("Edit is clicked");
		System.out.println("Edit is clicked");
		// Email is the only parameter entered before scrolling; setValue writes it into the field
		// found by accessibility id, with no clear before it.
		driver.findElementByAccessibilityId("profile_InputText_EMAIL ID").setValue(Email);
		// Editing Email Id

		for (int i = 1; i < 4; i++) {
			// Three upward drags (i = 1, 2, 3) from y 1197 to y 449 at x 771, 748 pixels each,
			// scroll the form down so the gender picker is on screen; the coordinates are absolute
			// screen pixels and assume a matching screen size.
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		// Pause lets the scroll settle before the picker is located.
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("profile_Picker_GENDER").click();
		// gender dropdown
		logger.info("Gender drop down is clicked");
		System.out.println("Gender drop down is clicked");
		// Matches the option by its visible text in the list the picker opened, so it only works
		// after the click above has shown that list.
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Male']")).click();

		logger.info("Gender drop down value is clicked");
		System.out.println("Gender drop down value is clicked");

		// One shorter drag of 400 pixels (1800 to 1400) brings the nationality picker into view.
		new TouchAction(driver).press(PointOption.point(771, 1800)).waitAction().moveTo(PointOption.point(771, 1400))
				.release().perform();

		// Nationality is opened by tapping the EditText inside the picker whose content-desc is
		// profile_Picker_NATIONALITY, not by accessibility id as with gender.
		driver.findElement(By
				.xpath("(//android.view.ViewGroup[@content-desc=\"profile_Picker_NATIONALITY\"]/android.view.ViewGroup/android.widget.EditText)"))
						.click();
		// Nationality

		logger.info("Drop Down Clicked");
		System.out.println("Drop Down Clicked");

		// Picks CheckedTextView[1], the first row of the open list, whatever its text is; the
		// absolute path depends on the exact dialog hierarchy, so a layout change breaks it.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.widget.FrameLayout/androidx.appcompat.widget.LinearLayoutCompat/android.widget.FrameLayout/android.widget.ListView/android.widget.CheckedTextView[1]"))
						.click();

		logger.info("value clicked");
		System.out.println("value clicked");

		// No scroll comes before this tap, so the race picker must already be visible after the
		// 400-pixel drag.
		driver.findElementByAccessibilityId("profile_Picker_RACE").click();
		Thread.sleep(3000);
		logger.info("Race drop down is clicked");
		System.out.println("Race drop down is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Malay']")).click();

		Thread.sleep(3000);
		logger.info("Race drop down value is clicked");
		System.out.println("Race drop down value is clicked");
		Thread.sleep(3000);
		// Loop runs once (i = 1 only): a 600-pixel drag from 1800 to 1200 that reveals the My
		// Address header.
		for (int i = 1; i <= 1; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1800)).waitAction()
					.moveTo(PointOption.point(771, 1200)).release().perform();
		}

		// Tapping the header expands the section; the address inputs are looked up only after this
		// and the following 1300-pixel drag (1800 to 500).
		driver.findElementByAccessibilityId("parent_My Address").click();
		// My Address
		logger.info("My Address is clicked");
		System.out.println("My Address is clicked");
		// Add Address Line 1,2

		new TouchAction(driver).press(PointOption.point(771, 1800)).waitAction().moveTo(PointOption.point(771, 500))
				.release().perform();
		Thread.sleep(3000);
		// setValue puts Address1 into the first address field; the second address field gets
		// Address2 the same way.
		driver.findElementByAccessibilityId("profile_InputText_ADDRESS LINE 1")
				.setValue(Address1);
		logger.info("Address 1 is entered");
		System.out.println("Address 1 is entered");
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("profile_InputText_ADDRESS LINE 2")
				.setValue(Address2);
		
		
		Thread.sleep(1000);
		// Closes the soft keyboard raised by the address inputs so the screenshot shows the form
		// instead of the keyboard.
		driver.hideKeyboard();
		// getScreenshotAs writes a temporary file; copyFile places it at ./snaps/MyProfile3.png
		// relative to the working directory, replacing a file from an earlier run.
		File source3=driver.getScreenshotAs(OutputType.FILE);
		File destiny3=new File("./snaps/MyProfile3.png");
		FileUtils.copyFile(source3, destiny3);
		
		
		logger.info("Address 2 is entered");
		System.out.println("Address 2 is entered");
		Thread.sleep(2000);

		

		// Save is tapped only after both address fields are set and the keyboard is hidden.
		driver.findElementByAccessibilityId("button_SAVE").click();
		
		// save button
		logger.info("Save button is clicked");
		System.out.println("Save button is clicked");
		Thread.sleep(2000);
		// Taps a TextView inside the top-level ViewGroup[2], a layer over the form that the
		// console output calls the agree button; it must be present after the 2-second pause
		// above.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView"))
						.click();
		System.out.println("Agrees Button is clicked");
		logger.info("Profile is edited and saved succesfully");
		System.out.println("Profile is edited and saved succesfully");
		Thread.sleep(2000);

		
		// Second screenshot, taken after the confirmation, is stored as ./snaps/E2E_88.png.
		File source1=driver.getScreenshotAs(OutputType.FILE);
		File destiny1=new File("./snaps/E2E_88.png");
		FileUtils.copyFile(source1, destiny1);
		// A fresh page object is handed back so the caller continues from the menu.
		return new Menu_Options();

	}

	public Menu_Options validateMyAddress() throws Exception {
		driver.findElementByAccessibilityId("button_EDIT").click();
		Thread.sleep(3000);
		logger.info("Edit is clicked");
		System.out.println("Edit is clicked");

		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}

		// My Address header is reached by absolute path as ViewGroup[2] of the ScrollView content
		// after three 748-pixel drags; Invalid_Post_code uses the same path.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[2]"))
						.click();
		logger.info("My Address is clicked");
		System.out.println("My Address is clicked");

		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		Thread.sleep(3000);
		MobileElement addressLine1=driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[3]/android.view.ViewGroup/android.view.ViewGroup[1]"));
		// clear() empties the field without typing anything, which is what the log calls null.
		addressLine1.clear();
		logger.info("Address 1 is null");
		System.out.println("Address 1 is null");
		Thread.sleep(3000);
		// Post code is found by XPath on its content-desc and emptied the same way.
		driver
				.findElement(By.xpath("//android.widget.EditText[@content-desc=\"profile_InputText_POST CODE\"]"))
						.clear();
		logger.info("Entered Pincode as null");
		System.out.println("Entered Pincode as null");

		driver.findElementByAccessibilityId("button_SAVE").click();
		Thread.sleep(2000);
		logger.info("Save button is clicked");
		System.out.println("Save button is clicked");

		// Error text is read from TextView[2] of the top-level ViewGroup[2] overlay; validate_ID
		// and Validate_Alternate_Cont_Number read the same path.
		String Error = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView[2]"))
						.getText();
		// Logged at error level, unlike the other steps, so the message stands out in the log.
		logger.error("Error displayed is " + Error);
		System.out.println("Error displayed is " + Error);

		// Taken while the alert is still open and saved as ./snaps/E2E_2.png.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/E2E_2.png");
		FileUtils.copyFile(source, destiny);

		// OK is matched by visible text; the alert has to be closed before any further step on the
		// form.
		driver.findElement(By.xpath("//android.widget.TextView[@text='OK']")).click();
		logger.info("Error alert is closed");
		System.out.println("Error alert is closed");

		return new Menu_Options();
	}

	/**
	 * Chooses Passport as ID type, types an ID number and screenshots to ./snaps/E2E_1.png; it
	 * neither taps Edit nor saves, so the form must already be editable and the entry stays
	 * unsaved.
	 */
	public void unclean_profile() throws Exception {
		Thread.sleep(3000);
		driver
				.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"profile_Picker_ID TYPE\"]/android.view.ViewGroup/android.widget.EditText"))
						.click();
		logger.info("Id Dropdown is selected");
		System.out.println("Id Dropdown is selected");
		Thread.sleep(3000);
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Passport']"))
				.click();
		logger.info("Id Value is selected");
		System.out.println("Id Value is selected");
		Thread.sleep(3000);
		// sendKeys with no clear before it, so the field must start empty for the exact text to
		// end up in it.
		driver.findElementByAccessibilityId("profile_InputText_ID NUMBER").sendKeys("A0000000");
		Thread.sleep(2000);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/E2E_1.png");
		FileUtils.copyFile(source, destiny);
	}

	/**
	 * Fills name, MyKad ID type and the ID value "1344", ticks the acknowledgement, sets the
	 * alternate contact number, accepts the terms and saves, then logs the error message and
	 * screenshots it to ./snaps/E2E_4.png. Its fixed pauses total 35 seconds
	 * (5+3+3+3+3+2+3+3+2+3+3+2).
	 */
	public void validate_ID() throws Exception {
		Thread.sleep(5000);
		// No Edit tap first, so the full name input must already accept text when this method
		// starts.
		driver.findElementByAccessibilityId("profile_InputText_FULL NAME").sendKeys("Alex");
		System.out.println("Name is entered");
		logger.info("Name is entered");
		Thread.sleep(3000);
		driver
				.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"profile_Picker_ID TYPE\"]/android.view.ViewGroup/android.widget.EditText"))
						.click();
		logger.info("Id Dropdown is selected");
		System.out.println("Id Dropdown is selected");
		Thread.sleep(3000);
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='MyKad']")).click();
		logger.info("Id Value is selected");
		System.out.println("Id Value is selected");
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("profile_InputText_ID NUMBER").sendKeys("1344");
		System.out.println("Invalid NRIC number entered");
		logger.info("Invalid NRIC number entered");
		Thread.sleep(3000);
		// TextView[1] in ViewGroup[4] of the second form group is tapped, then a View inside the
		// overlay ViewGroup[2]; the console labels this pair the acknowledgement.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup[4]/android.widget.TextView[1]"))
						.click();
		Thread.sleep(2000);
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.View"))
						.click();
		System.out.println("Acknowledgement selected");
		logger.info("Acknowledgement selected");
		Thread.sleep(3000);

		// Three 748-pixel drags bring the Alternate Contact header into view.
		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}

		// Expands the Alternate Contact section; one more 748-pixel drag (the loop runs only for i
		// = 1) exposes its number input.
		driver.findElementByAccessibilityId("parent_Alternate Contact").click();
		// Alert Number

		System.out.println("Alert Number clicked");
		logger.info("Alert Number clicked");
		for (int i = 1; i < 2; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		Thread.sleep(3000);
		// clear() then sendKeys, so the typed number replaces any prefilled value instead of being
		// appended to it.
		driver.findElementByAccessibilityId("profile_InputText_ALTERNATE CONTACT NUMBER").clear();
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("profile_InputText_ALTERNATE CONTACT NUMBER")
				.sendKeys("01100000000");

		System.out.println("Number is cleared and entered properly");
		logger.info("Number is cleared and entered properly");
		// A single further drag reaches the terms row, ViewGroup[5] of the scroll content.
		for (int i = 1; i < 2; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}

		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[5]/android.widget.TextView[1]"))
						.click();
		System.out.println("Terms and Conditions accepted");
		logger.info("Terms and Conditions accepted");
		Thread.sleep(3000);

		// Save is found here by content-desc "Save" on a ViewGroup, not by the button_SAVE
		// accessibility id used by the Edit-based methods.
		driver
				.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"Save\"]/android.view.View")).click();
		System.out.println("Save is clicked");
		logger.info("Save is clicked");
		Thread.sleep(3000);
		// Reads the alert text from the same overlay path as validateMyAddress; if no alert
		// appears the lookup throws, and the screenshot and OK tap never run.
		String error = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView[2]"))
						.getText();
		System.out.println("Error message is " + error);
		logger.info("Error message is " + error);
		Thread.sleep(2000);

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/E2E_4.png");
		FileUtils.copyFile(source, destiny);

		driver.findElement(By.xpath("//android.widget.TextView[@text='OK']")).click();
		logger.info("Error alert is closed");
		System.out.println("Error alert is closed");
	}

	/**
	 * Same sequence as validate_ID, with ID number "900101140000" and alternate number "0112";
	 * apart from these values only the order of the final screenshot and OK tap differs.
	 */
	public void Validate_Alternate_Cont_Number() throws Exception {
		Thread.sleep(5000);
		driver.findElementByAccessibilityId("profile_InputText_FULL NAME").sendKeys("Alex");
		System.out.println("Name is entered");
		logger.info("Name is entered");
		Thread.sleep(3000);
		driver
				.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"profile_Picker_ID TYPE\"]/android.view.ViewGroup/android.widget.EditText"))
						.click();
		logger.info("Id Dropdown is selected");
		System.out.println("Id Dropdown is selected");
		Thread.sleep(3000);
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='MyKad']"))
				.click();
		logger.info("Id Value is selected");
		System.out.println("Id Value is selected");
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("profile_InputText_ID NUMBER")
				.sendKeys("900101140000");
		System.out.println("Invalid NRIC number entered");
		logger.info("Invalid NRIC number entered");
		Thread.sleep(3000);
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup[4]/android.widget.TextView[1]"))
						.click();
		Thread.sleep(2000);
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.View"))
						.click();
		System.out.println("Acknowledgement selected");
		logger.info("Acknowledgement selected");
		Thread.sleep(3000);
		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}

		driver.findElementByAccessibilityId("parent_Alternate Contact").click();
		System.out.println("Alert Number clicked");
		logger.info("Alert Number clicked");
		for (int i = 1; i < 2; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		Thread.sleep(3000);
		driver.findElementByAccessibilityId("profile_InputText_ALTERNATE CONTACT NUMBER").clear();
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("profile_InputText_ALTERNATE CONTACT NUMBER")
				.sendKeys("0112");
		System.out.println("Number is cleared and entered properly");
		logger.info("Number is cleared and entered properly");
		for (int i = 1; i < 2; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}

		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[5]/android.widget.TextView[1]"))
						.click();
		System.out.println("Terms and Conditions accepted");
		logger.info("Terms and Conditions accepted");
		Thread.sleep(3000);
		driver
				.findElement(By.xpath("//android.view.ViewGroup[@content-desc=\"Save\"]/android.view.View")).click();
		System.out.println("Save is clicked");
		logger.info("Save is clicked");
		Thread.sleep(3000);
		String error = driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView[2]"))
						.getText();
		System.out.println("Error message is " + error);
		logger.info("Error message is " + error);
		Thread.sleep(2000);
		// OK is tapped before the screenshot here, so ./snaps/E2E_5.png shows the form after the
		// alert has closed, not the alert.
		driver.findElement(By.xpath("//android.widget.TextView[@text='OK']")).click();
		logger.info("Error alert is closed");
		System.out.println("Error alert is closed");
		Thread.sleep(2000);
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/E2E_5.png");
		FileUtils.copyFile(source, destiny);
	}

	/**
	 * Re-edits the profile: replaces the email, picks Male, Malaysia and Malay, expands My
	 * Address, replaces the post code with "51002", saves and screenshots to ./snaps/E2E_89.png.
	 * It neither reads nor dismisses any dialog, so whatever Save shows stays on screen for the
	 * caller.
	 */
	public void Invalid_Post_code(String Email, String Address1, String Address2) throws Exception {
		driver.findElementByAccessibilityId("button_EDIT").click();
		Thread.sleep(3000);
		logger.info("Edit is clicked");
		System.out.println("Edit is clicked");
		MobileElement emailField=driver.findElementByAccessibilityId("profile_InputText_EMAIL ID");
		// clear() before sendKeys makes the new Email replace the old value rather than extend it;
		// editProfile uses setValue for the same field.
		emailField.clear();
		emailField.sendKeys(Email);
		// Editing Email Id

		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("profile_Picker_GENDER").click();
		// gender dropdown
		logger.info("Gender drop down is clicked");
		System.out.println("Gender drop down is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Male']")).click();

		logger.info("Gender drop down value is clicked");
		System.out.println("Gender drop down value is clicked");
		// Screenshot mid-form, after gender and before nationality, stored as
		// ./snaps/MyProfile1.png.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/MyProfile1.png");
		FileUtils.copyFile(source, destiny);
		
		// Picker found by accessibility id and the option by the text "Malaysia", whereas
		// editProfile taps the first list row by position.
		MobileElement nationalityPicker=driver.findElementByAccessibilityId("profile_Picker_NATIONALITY");
		nationalityPicker.click();
		// Nationality

		logger.info("Drop Down Clicked");
		System.out.println("Drop Down Clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Malaysia']"))
						.click();
		logger.info("value clicked");
		System.out.println("value clicked");

		driver.findElementByAccessibilityId("profile_Picker_RACE").click();
		Thread.sleep(3000);
		logger.info("Race drop down is clicked");
		System.out.println("Race drop down is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='Malay']")).click();

		Thread.sleep(3000);
		logger.info("Race drop down value is clicked");
		System.out.println("Race drop down value is clicked");
		Thread.sleep(3000);
	
		// No drag precedes this tap, so the My Address header must already be visible after the
		// three drags made before the gender picker.
		driver.findElement(By.xpath(
				"/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.ScrollView/android.view.ViewGroup/android.view.ViewGroup[2]"))
						.click();
		logger.info("My Address is clicked");
		System.out.println("My Address is clicked");
	
	

		
		for (int i = 1; i < 4; i++) {
			new TouchAction(driver).press(PointOption.point(771, 1197)).waitAction().moveTo(PointOption.point(771, 449))
					.release().perform();
		}
		Thread.sleep(3000);
		
		
		
		
		// The post code field is looked up once for clear() and again, after a 3-second pause, for
		// sendKeys, so it ends holding exactly 51002.
		driver.findElement(By
				.xpath("//android.widget.EditText[@content-desc=\"profile_InputText_POST CODE\"]")).clear();

		Thread.sleep(3000);
	
		
		driver.findElement(By
				.xpath("//android.widget.EditText[@content-desc=\"profile_InputText_POST CODE\"]"))
						.sendKeys("51002");
		logger.info("Entered Pincode as null");
		System.out.println("Entered Pincode as null");

		driver.findElementByAccessibilityId("button_SAVE").click();
		Thread.sleep(2000);
		logger.info("Save button is clicked");
		System.out.println("Save button is clicked");
		
		// Taken after the 2-second pause that follows Save, so it captures whatever the app shows
		// at that moment.
		File source1=driver.getScreenshotAs(OutputType.FILE);
		File destiny1=new File("./snaps/E2E_89.png");
		FileUtils.copyFile(source1, destiny1);
		
		
	
	
	}
}
