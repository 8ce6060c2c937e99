/*
 * Logs in with a number and PIN from fetchData18, then opens My Prepaid Lines under My Account.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class My_Account_My_Prepaid_Line extends Annotations{
@BeforeTest
public void setData()
{
	excelFileName="Automation_scripts_Input_v1.0";
}
@Test(dataProvider="fetchData18", priority=0)
@Description("Click My Prepaid Lines under My Account")
public void Edit_MyPrepaidLines(String Number, String Pin) throws Exception {
	// The PIN is entered through EnterPinPrepaid, not EnterPin, which keeps this login on its own
	// prepaid path.
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPinPrepaid(Pin);
	new HomePage().menu_button_click().My_Account_My_Prepaid_Lines();
}
}
