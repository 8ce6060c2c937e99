/*
 * Drives the app's credit top-up flow with card payments, with one TestNG test per card case. Each
 * test logs in with a mobile number and PIN taken from the fetchData data provider. It then opens
 * the menu, goes to Topup and Credit, and calls one top-up action on the page object that step
 * returns. The setup method puts the workbook name into the inherited excelFileName field before
 * any test runs. Priorities 0 to 6 fix the run order, lowest first.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Credit_Topup extends Annotations{
/**
 * TestNG runs this once before any test method in the enclosing test tag, so the inherited field
 * already holds this workbook name when fetchData is first invoked.
 */
@BeforeTest
public void setData()
{
	excelFileName="Automation_scripts_Input_v1.0";
}

/**
 * fetchData is not declared in this class, so TestNG finds it on the Annotations superclass. Each
 * row it supplies must hold two strings, number then PIN, and the test runs once per row.
 */
@Test(dataProvider="fetchData", priority=0) //Approved visa card for 10RM
@Description("Credit Topup with approved Visa card for 10RM")
public void Credit_Topup_Approved_visa_card_10RM(String Number, String Pin) throws Exception {
	System.out.println("Im in Credit_Topup_Approved_visa_card_10RM method");
	// Login has to come first. The HomePage chain on the next line starts from a fresh page
	// object, so it relies on the session having reached the home screen after this step.
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().Credit_Topup();
}
@Test(dataProvider="fetchData", priority=1) //Approved visa card for 30RM
@Description("Credit Topup with approved Visa card for 30RM")
public void Credit_Topup_Approved_visa_card_30RM(String Number, String Pin) throws Exception {
	System.out.println("Im in Credit_Topup_Approved_visa_card_30RM method");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_ApprovedVisaCard_RM30();
}
@Test(dataProvider="fetchData", priority=2) //Approved visa card for 50RM
@Description("Credit Topup with approved Visa card for 50RM")
public void Credit_Topup_Approved_visa_card_50RM(String Number, String Pin) throws Exception {
	System.out.println("Im in Credit_Topup_Approved_visa_card_50RM method");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_ApprovedVisaCard_RM50();
}
@Test(dataProvider="fetchData", priority=3) //Approved visa card for 100RM
@Description("Credit Topup with approved Visa card for 100RM")
public void Credit_Topup_Approved_visa_card_100RM(String Number, String Pin) throws Exception {
	System.out.println("Im in Credit_Topup_Approved_visa_card_100RM method");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_ApprovedVisaCard_RM100();
}
@Test(dataProvider="fetchData", priority=4) //Approved Master card
@Description("Credit Topup with approved Master card")
public void Credit_Topup_Approved_Master_Card(String Number, String Pin) throws Exception {
	System.out.println("Credit_Topup_Approved_Master_Card");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_AmericanExpresscard();
}
/**
 * The login and menu navigation match the approved cases. Only the final top-up action differs,
 * and it drives the declined-payment path.
 */
@Test(dataProvider="fetchData", priority=5) //Declined visa card
@Description("Credit Topup with declined visa card")
public void Credit_Topup_Declined_Visa_Card(String Number, String Pin) throws Exception {
	System.out.println("Credit_Topup_Declined_Visa_Card");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_DeclinedVisaCard();
}
@Test(dataProvider="fetchData", priority=6) //Declined Master card
@Description("Credit Topup with declined master card")
public void Credit_Topup_Declined_Master_Card(String Number, String Pin) throws Exception {
	System.out.println("Credit_Topup_Declined_Master_Card");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().CreditTopup_DeclinedAmericanExpressCard();
}
}
