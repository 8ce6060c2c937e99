/*
 * Submits support enquiry forms from the Support menu, both fully filled in and with mandatory
 * fields left empty. Each test logs in through EnterNumber and EnterPassword, which take no
 * arguments, so the credentials do not come from the workbook named in setData. None of these
 * tests names a data provider. After login, a fresh HomePage opens the menu and the support page,
 * and one form action is called on the result.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class FaultReporting extends Annotations{
@BeforeTest
public void setData()
{
	excelFileName="Automation_scripts_Input_v1.0";
}
/**
 * Priorities 0 to 2 submit complete forms for the network, top-up and add-ons issues. Priorities 3
 * to 5 run the matching empty-field validation cases in the same order.
 */
@Test(priority=0)
@Description("Submit a form with Network Issue and a Sub Issue")
public void NetworkIssue() throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	new HomePage().menu_button_click().Support_EnquireFeedback().network_Allservices();
}

@Test(priority=1)
@Description("Submit a form with Topup Issue and a Sub Issue")
public void TopupIssue() throws Exception
 { 
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	new HomePage().menu_button_click().Support_EnquireFeedback().topup_TopupValueNotReflected();
}
@Test(priority=2)
@Description("Submit a form with Addons/Service Issue and a Sub Issue")
public void AddonsServiceIssue() throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	new HomePage().menu_button_click().Support_EnquireFeedback().addonsServices_UnableToTransferCreditShare0();
}

@Test(priority=3)
@Description("Submit a form without entering mandatory fields in Network Issue Form")
public void NetworkIssueValidation() throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	// A validation case: the form is submitted without its mandatory fields, so the action under
	// test is the app's refusal, not a successful submission.
	new HomePage().menu_button_click().Support_EnquireFeedback().network_Validation();
}
@Test(priority=4)
@Description("Submit a form without entering mandatory fields in Topup Issue Form")
public void TopupIssueValidation() throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	new HomePage().menu_button_click().Support_EnquireFeedback().TopupIssue_Validation();
}
@Test(priority=5)
@Description("Submit a form without entering mandatory fields in Network Issue Form")
public void AddonsandServicesIssueValidation() throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword();
	new HomePage().menu_button_click().Support_EnquireFeedback().Addons_ServicesIssue_Validation();
}
}
