package pages;

import io.appium.java_client.MobileElement;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Actions on the Top Up & Credit screen. Each method expects that screen to be open already, as
 * after Menu_Options.Topup_and_Credit.
 */
public class Topup_and_Credit_Page extends Annotations {
	Logger logger = LogManager.getLogger(Topup_and_Credit_Page.class);

	static final String APPROVED_VISA_CARD = "4111111111111111";
	static final String APPROVED_AMEX_CARD = "378282246310005";
	private static final String DECLINED_VISA_CARD = "4000000000000002";
	private static final String DECLINED_AMEX_CARD = "371449635398431";
	private static final String CARD_EXPIRY = "12/30";
	static final String VISA_CVV = "123";
	static final String AMEX_CVV = "1234";
	private static final String UNUSED_TOPUP_PIN = "100000000002";
	private static final String CREDIT_SHARE_NUMBER = "601000000003";
	private static final int PIN_TRIES_BEFORE_BLOCK = 3;

	/** Credit top-up of RM10 with an approved Visa card. */
	public void Credit_Topup() throws Exception {
		creditTopup("RM10", APPROVED_VISA_CARD, VISA_CVV, "Credit_Topup_Visa_RM10");
	}

	/** Credit top-up of RM30 with an approved Visa card. */
	public void CreditTopup_ApprovedVisaCard_RM30() throws Exception {
		creditTopup("RM30", APPROVED_VISA_CARD, VISA_CVV, "Credit_Topup_Visa_RM30");
	}

	/** Credit top-up of RM50 with an approved Visa card. */
	public void CreditTopup_ApprovedVisaCard_RM50() throws Exception {
		creditTopup("RM50", APPROVED_VISA_CARD, VISA_CVV, "Credit_Topup_Visa_RM50");
	}

	/** Credit top-up of RM100 with an approved Visa card. */
	public void CreditTopup_ApprovedVisaCard_RM100() throws Exception {
		creditTopup("RM100", APPROVED_VISA_CARD, VISA_CVV, "Credit_Topup_Visa_RM100");
	}

	/** Credit top-up of RM10 with an approved American Express card. */
	public void CreditTopup_AmericanExpresscard() throws Exception {
		creditTopup("RM10", APPROVED_AMEX_CARD, AMEX_CVV, "Credit_Topup_Amex");
	}

	/** Credit top-up of RM10 with a declined Visa card; the refusal is read. */
	public void CreditTopup_DeclinedVisaCard() throws Exception {
		creditTopup("RM10", DECLINED_VISA_CARD, VISA_CVV, "Credit_Topup_Declined_Visa");
	}

	/** Credit top-up of RM10 with a declined American Express card; the refusal is read. */
	public void CreditTopup_DeclinedAmericanExpressCard() throws Exception {
		creditTopup("RM10", DECLINED_AMEX_CARD, AMEX_CVV, "Credit_Topup_Declined_Amex");
	}

	/** PIN top-up with an unused PIN. */
	public void TopupPin_Valid_Pin() throws Exception {
		topupPin(UNUSED_TOPUP_PIN, "Topup_Pin_Valid");
	}

	/** PIN top-up with a PIN that was already used. */
	public void TopupPin_Used_Pin(String Used_Pin) throws Exception {
		topupPin(Used_Pin, "Topup_Pin_Used");
	}

	/** PIN top-up with an invalid PIN. */
	public void TopupPin_inValid_Pin(String Invalid_Pin) throws Exception {
		topupPin(Invalid_Pin, "Topup_Pin_Invalid");
	}

	public void Topup_History() throws Exception {
		openScreen("Top Up History");
		Thread.sleep(2000);
		takeSnap("Topup_History");
	}

	/** Blocks PIN top-up with a used PIN and reads the blocked alert. */
	public void TopUp_unblock(String Used_Pin) throws Exception {
		blockPinTopup(Used_Pin);
		readAndClosePopup();
		takeSnap("Topup_Blocked");
	}

	/** Blocks PIN top-up, then unblocks it through "please click here" in the blocked alert. */
	public void Topup_Unblock_PleaseClickHere(String Used_Pin) throws Exception {
		blockPinTopup(Used_Pin);
		readPopup();
		driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView")).click();
		logger.info("Please click here is clicked on the Alert popup");
		System.out.println("Please click here is clicked on the Alert popup");
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("button_Submit").click();
		logger.info("Unblock Submit button is clicked");
		System.out.println("Unblock Submit button is clicked");
		readAndClosePopup();
		takeSnap("Topup_Unblock_PleaseClickHere");
	}

	/** On the blocked PIN top-up screen, taps "please click here" and cancels the unblock. */
	public void Topup_Unblock_Cancel_PleaseClickHere() throws Exception {
		openScreen("PIN Top Up");
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("button_Please click here").click();
		logger.info("Please click here is clicked");
		System.out.println("Please click here is clicked");
		driver.findElementByAccessibilityId("button_Cancel").click();
		logger.info("Cancel button is clicked");
		System.out.println("Cancel button is clicked");
		takeSnap("Topup_Unblock_Cancel");
	}

	public void TaxInvoice() throws Exception {
		openScreen("Tax Invoice");
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("button_Download").click();
		logger.info("Download button is clicked");
		System.out.println("Download button is clicked");
		Thread.sleep(1000);
		takeSnap("Tax_Invoice");
	}

	/** Shares RM10 credit to a fixed number. */
	public void credit_share_Transfer_RM10() throws Exception {
		openScreen("Credit Share");
		driver.findElementByAccessibilityId("textField_Mobile Number").sendKeys(CREDIT_SHARE_NUMBER);
		logger.info("Recipient mobile number entered");
		System.out.println("Recipient mobile number entered");
		driver.findElementByAccessibilityId("button_RM10").click();
		logger.info("RM10 is selected");
		System.out.println("RM10 is selected");
		driver.findElementByAccessibilityId("button_Confirm").click();
		logger.info("Confirm button is clicked");
		System.out.println("Confirm button is clicked");
		Thread.sleep(1000);
		readAndClosePopup();
		takeSnap("Credit_Share_RM10");
	}

	private void creditTopup(String amount, String cardNumber, String cvv, String snapName) throws Exception {
		openScreen("Credit Top Up");
		driver.findElementByAccessibilityId("button_" + amount).click();
		logger.info(amount + " is selected");
		System.out.println(amount + " is selected");
		payByCard(cardNumber, cvv, snapName);
	}

	/** Fills the payment gateway's card form, pays and reads the result; Bills_And_Payments pays through it too. */
	void payByCard(String cardNumber, String cvv, String snapName) throws Exception {
		driver.findElementByAccessibilityId("textField_Card Number").sendKeys(cardNumber);
		logger.info("Card number entered");
		System.out.println("Card number entered");
		driver.findElementByAccessibilityId("textField_Expiry Date").sendKeys(CARD_EXPIRY);
		logger.info("Expiry date entered");
		System.out.println("Expiry date entered");
		driver.findElementByAccessibilityId("textField_CVV").sendKeys(cvv);
		logger.info("CVV entered");
		System.out.println("CVV entered");
		driver.findElementByAccessibilityId("button_Pay").click();
		logger.info("Pay button is clicked");
		System.out.println("Pay button is clicked");
		Thread.sleep(1000);
		readAndClosePopup();
		takeSnap(snapName);
	}

	private void topupPin(String pin, String snapName) throws Exception {
		openScreen("PIN Top Up");
		submitPin(pin);
		Thread.sleep(1000);
		readAndClosePopup();
		takeSnap(snapName);
	}

	/** Fails PIN top-up a fixed number of times, then submits once more, leaving the blocked alert open. */
	private void blockPinTopup(String pin) throws Exception {
		openScreen("PIN Top Up");
		for (int i = 1; i <= PIN_TRIES_BEFORE_BLOCK; i++) {
			submitPin(pin);
			readAndClosePopup();
		}
		submitPin(pin);
		Thread.sleep(1000);
	}

	private void submitPin(String pin) throws Exception {
		MobileElement pinField = driver.findElementByAccessibilityId("textField_PIN");
		pinField.clear();
		pinField.sendKeys(pin);
		logger.info("Top up PIN entered");
		System.out.println("Top up PIN entered");
		driver.findElementByAccessibilityId("button_Submit").click();
		logger.info("Submit button is clicked");
		System.out.println("Submit button is clicked");
	}

	private void openScreen(String item) throws Exception {
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("menu_cellParent" + item).click();
		logger.info(item + " is clicked");
		System.out.println(item + " is clicked");
	}

	private void readPopup() throws Exception {
		String message = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView")).getText();
		logger.info("Popup message is : " + message);
		System.out.println("Popup message is : " + message);
	}

	void readAndClosePopup() throws Exception {
		readPopup();
		driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView")).click();
		logger.info("Popup closed");
		System.out.println("Popup closed");
	}

	void takeSnap(String name) throws Exception {
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + name + ".png");
		FileUtils.copyFile(source, destiny);
	}
}
