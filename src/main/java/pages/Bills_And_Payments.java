package pages;

import io.appium.java_client.MobileElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import wrappers.Annotations;

/**
 * Actions on the Bills and Payment screen. Each method expects that screen to be open already, as
 * after Menu_Options.Bills_and_Payment.
 */
public class Bills_And_Payments extends Annotations {
	Logger logger = LogManager.getLogger(Bills_And_Payments.class);

	private static final String LESS_AMOUNT = "1.00";

	/** The payment gateway's card form and popup, shared with credit top-up. */
	private final Topup_and_Credit_Page payment = new Topup_and_Credit_Page();

	/** Pays the due with an approved Visa card. */
	public void PayBill_Approved_Visa_Card() throws Exception {
		payBillByCard(Topup_and_Credit_Page.APPROVED_VISA_CARD, Topup_and_Credit_Page.VISA_CVV, "PayBill_Approved_Visa");
	}

	/** Pays the due with an approved American Express card. */
	public void PayBill_Approved_American_Card() throws Exception {
		payBillByCard(Topup_and_Credit_Page.APPROVED_AMEX_CARD, Topup_and_Credit_Page.AMEX_CVV, "PayBill_Approved_Amex");
	}

	/** Pays with the amount cleared and reads the inline error. */
	public void PayBill_Empty_Amount() throws Exception {
		enterAmountAndPay("");
		String error = driver.findElementByAccessibilityId("error_").getText();
		logger.info("Error message is : " + error);
		System.out.println("Error message is : " + error);
		payment.takeSnap("PayBill_Empty_Amount");
	}

	/** Pays an amount less than the bill and reads the popup. */
	public void PayBill_Less_Amount() throws Exception {
		enterAmountAndPay(LESS_AMOUNT);
		Thread.sleep(1000);
		payment.readAndClosePopup();
		payment.takeSnap("PayBill_Less_Amount");
	}

	/** Opens the bill history and downloads a bill. */
	public void Understand_YourBill() throws Exception {
		Thread.sleep(1000);
		driver.findElementByAccessibilityId("menu_cellParentBill History").click();
		logger.info("Bill History is clicked");
		System.out.println("Bill History is clicked");
		Thread.sleep(2000);
		driver.findElementByAccessibilityId("button_Download").click();
		logger.info("Download button is clicked");
		System.out.println("Download button is clicked");
		Thread.sleep(1000);
		payment.takeSnap("Understand_Your_Bill");
	}

	private void payBillByCard(String cardNumber, String cvv, String snapName) throws Exception {
		Thread.sleep(1000);
		payNow();
		payment.payByCard(cardNumber, cvv, snapName);
	}

	private void enterAmountAndPay(String amount) throws Exception {
		Thread.sleep(1000);
		MobileElement amountField = driver.findElementByAccessibilityId("textField_Amount");
		amountField.clear();
		amountField.sendKeys(amount);
		logger.info("Amount entered : " + amount);
		System.out.println("Amount entered : " + amount);
		payNow();
	}

	private void payNow() throws Exception {
		driver.findElementByAccessibilityId("button_Pay Now").click();
		logger.info("Pay Now button is clicked");
		System.out.println("Pay Now button is clicked");
	}
}
