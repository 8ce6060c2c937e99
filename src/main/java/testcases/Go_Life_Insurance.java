/*
 * Exercises the life insurance screens under Services: the FAQ link, document downloads for the Go
 * Life 5 plan, and the personal-details form checks. Each test logs in through Valid_GoLife_Login,
 * which takes no arguments, then opens Services from the menu. It then calls one action on a fresh
 * Services_Go_Life_Insurance page object. Only the confirm-email mismatch test takes data, one
 * string from fetchData5. The form tests chain steps, where each call returns the page object for
 * the next step, so the order of the chain is the order of actions on screen.
 */
package testcases;

import io.qameta.allure.Description;
import io.qameta.allure.Flaky;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;
import pages.Services_Go_Life_Insurance;

import wrappers.Annotations;

public class Go_Life_Insurance extends Annotations{
	@BeforeTest
	public void setData()
	{
		excelFileName="Automation_scripts_Input_v1.0";
	}
@Test(priority=0)
@Description("Click on FAQ and check user redirected to FAQ web page")
public void Go_Life_Insurance_FAQ() throws Exception {
	System.out.println("GoLife Insurance FAQ");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Services_Go_Life_Insurance_FAQ();
}
/**
 * Allure's Flaky annotation marks this test as flaky in the Allure report. It does not change how
 * TestNG runs the test.
 */
@Flaky
@Test(priority=1)
@Description("Click on Go Life 5 and Download Product discloseure sheet")
public void Go_Life_Insurance_Go_Life_5_ViewDetails_Download() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_ViewDetails_Download");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Product_Disclosure();
}
@Flaky
@Test(priority=2)
@Description("Click on Go Life 5 and Download Product importance notice and declaration. ")
public void Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Import_Notice_Declaration() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Import_Notice_Declaration");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_ViewDetails_Download_Import_Notice_Declaration();
}
@Flaky
@Test(priority=3)
@Description("Validate confirm Email ID is Null")
public void Go_Life_Insurance_Go_Life_5_Validate_ConfirmEmailIDisNull_PersonalDetails() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_ConfirmEmailIDisNull_PersonalDetails");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Validate_ConfirmEmailIDisNull_PersonalDetails();
}
/**
 * fetchData5 must supply rows holding a single string, which is passed straight through as the
 * confirm-email value the form compares against.
 */
@Flaky
@Test(dataProvider="fetchData5",priority=4)
@Description("Validate Confirm Email ID not matching")
public void Go_Life_Insurance_Go_Life_5_Validate_EmailID_ConfirmEmailID_NotMatching_PersonalDetails(String Confirm_EmailID) throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_EmailID_ConfirmEmailID_NotMatching_PersonalDetails");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Validate_EmailID_ConfirmEmailID_NotMatching_PersonalDetails(Confirm_EmailID);
}
@Flaky
@Test(priority=5)
@Description("Validate Gender is not selected")
public void Go_Life_Insurance_Go_Life_5_Validate_EmailID_Gender_NotSelected_PersonalDetails() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_EmailID_Gender_NotSelected_PersonalDetails");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Validate_EmailID_Gender_NotSelected_PersonalDetails();
}
@Flaky
@Test(priority=6)
@Description("Select Declaration as NO and check user get an error alert")
public void Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_Declaration() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_Declaration");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	// Editing personal details returns a page object, so the declaration answer is set on that
	// form in the same chain.
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails().Declaration_as_NO();
}
/**
 * Unlike its neighbours, this case carries no Flaky marker. Its chain stops after leaving the
 * agree-declaration box unchecked.
 */
@Test(priority=7)
@Description("Don’t check Agree declaration and check whether user gets an alert.")
public void Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_Declaration_TermsAndConditions() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_Declaration_TermsAndConditions");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails().Do_Not_Check_AgreeDeclaration();
}
@Flaky
@Test(priority=8)
@Description("Do not accept terms and conditions and check weather user gets an error alert")
public void Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_TermsAndConditions() throws Exception {
	System.out.println("Go_Life_Insurance_Go_Life_5_Validate_PersonalDetails_TermsAndConditions");
	new InitialPage().InitialPage_clikLogin().Valid_GoLife_Login();
	new HomePage().menu_button_click().Services();
	// The declarations are filled in before the terms are denied, so this case reaches the terms
	// step with the earlier part of the form already done.
	new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails().Enter_Declarations().Deny_Terms_and_Conditions();
}
}
