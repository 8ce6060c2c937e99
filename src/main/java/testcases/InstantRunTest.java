/*
 * Logs in with a number and PIN from fetchData and runs the RM10 credit-share transfer from the
 * Topup and Credit page.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class InstantRunTest extends Annotations{
	@BeforeTest
	public void setData()
	{
		excelFileName="Automation_scripts_Input_v1.0";
	}
/**
 * This is the only test in the class, so its priority value has no effect on ordering here.
 */
@Test(dataProvider="fetchData", priority=3)
@Description("Transfer a Credit with RM10")
public void Transfer_a_Credit_RM10(String Number, String Pin) throws Exception {	
	System.out.println("Transfer_a_Credit_RM10");
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Topup_and_Credit().credit_share_Transfer_RM10();
}
}
