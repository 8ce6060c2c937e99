package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Page object for the Enquiry and Feedback form. Every method expects that form to be open, as
 * after Menu_Options.Support_EnquireFeedback.
 */
public class FaultReportingPage extends Annotations {
	Logger logger = LogManager.getLogger(FaultReportingPage.class);

	private static final String EMAIL = "test.user1@mail.example";
	private static final String DESCRIPTION = "Test issue description";
	private static final String[] MANDATORY_ERRORS = { "Sub issue is required", "Email is required",
			"Description is required" };

	/** Submits the form with issue Network and sub-issue All services. */
	public void network_Allservices() throws Exception {
		submitIssue("Network", "All services", EMAIL, DESCRIPTION, "FaultReport_Network");
	}

	/** Submits the form with issue Topup and sub-issue Top-up value not reflected. */
	public void topup_TopupValueNotReflected() throws Exception {
		submitIssue("Topup", "Top-up value not reflected", EMAIL, DESCRIPTION, "FaultReport_Topup");
	}

	/** Submits the form with issue Add-ons / Services and sub-issue Unable to transfer credit share. */
	public void addonsServices_UnableToTransferCreditShare0() throws Exception {
		submitIssue("Add-ons / Services", "Unable to transfer credit share", EMAIL, DESCRIPTION, "FaultReport_AddonsServices");
	}

	/** Submits a Network form with the mandatory fields empty. */
	public void network_Validation() throws Exception {
		submitEmpty("Network", "FaultReport_Network_Validation");
	}

	/** Submits a Topup form with the mandatory fields empty. */
	public void TopupIssue_Validation() throws Exception {
		submitEmpty("Topup", "FaultReport_Topup_Validation");
	}

	/** Submits an Add-ons / Services form with the mandatory fields empty. */
	public void Addons_ServicesIssue_Validation() throws Exception {
		submitEmpty("Add-ons / Services", "FaultReport_AddonsServices_Validation");
	}

	/** Fills and submits the form, then reads and closes the result popup; customer_support_form submits through it too. */
	void submitIssue(String issue, String subIssue, String email, String description, String snap) throws Exception {
		Thread.sleep(2000);
		pick("picker_Issue Type", issue);
		pick("picker_Sub Issue", subIssue);

		driver.findElementByAccessibilityId("textField_Email").sendKeys(email);
		logger.info("Email is entered");
		System.out.println("Email is entered");

		driver.findElementByAccessibilityId("textField_Description").sendKeys(description);
		logger.info("Description is entered");
		System.out.println("Description is entered");

		submit();

		String message = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView")).getText();
		logger.info("Result message is : " + message);
		System.out.println("Result message is : " + message);

		driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView")).click();
		logger.info("Popup closed");
		System.out.println("Popup closed");

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + snap + ".png");
		FileUtils.copyFile(source, destiny);
	}

	private void submitEmpty(String issue, String snap) throws Exception {
		Thread.sleep(2000);
		pick("picker_Issue Type", issue);

		submit();

		for (String error : MANDATORY_ERRORS) {
			String message = driver.findElementByAccessibilityId("error_" + error).getText();
			logger.error("Error message is : " + message);
			System.out.println("Error message is : " + message);
		}

		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + snap + ".png");
		FileUtils.copyFile(source, destiny);
	}

	private void pick(String picker, String option) throws Exception {
		driver.findElementByAccessibilityId(picker).click();
		logger.info(picker + " is clicked");
		System.out.println(picker + " is clicked");
		driver.findElement(By.xpath("//android.widget.CheckedTextView[@text='" + option + "']")).click();
		logger.info(option + " is selected");
		System.out.println(option + " is selected");
	}

	private void submit() throws Exception {
		driver.findElementByAccessibilityId("button_Submit").click();
		logger.info("Submit is clicked");
		System.out.println("Submit is clicked");
		Thread.sleep(2000);
	}
}
