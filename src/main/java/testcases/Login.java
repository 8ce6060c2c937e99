/*
 * Logs in with a mobile number and PIN and stops there, so the test checks only that login
 * succeeds. Its rows come from fetchData13.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class Login extends Annotations {
	@BeforeTest
	public void setData()
	{
		excelFileName="Automation_scripts_Input_v1.0";
	}
	/**
	 * fetchData13 rows must hold two strings, number then PIN, and the test repeats for each row.
	 */
	@Test(dataProvider="fetchData13",priority=0)
	@Description("Login with valid credentials")
	public void Login_with_valid_credentials(String Number, String Pin) throws Exception {
		new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
}
}
