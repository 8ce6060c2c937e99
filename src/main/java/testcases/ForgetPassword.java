/*
 * Checks the forgot-password flow from the login screen. It sets its own workbook name, testdata,
 * and its single test takes no parameters.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class ForgetPassword extends Annotations {
	@BeforeTest
	public void setData()
	{
		excelFileName="testdata";
	}
@Test(priority=0)
@Description("Enter valid mobile number for forget password")
public void Forget_Password() throws Exception {
	new InitialPage().InitialPage_clikLogin().ForgetPassword();
}
}
