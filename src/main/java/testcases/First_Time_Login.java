/*
 * Runs the first-time login flow as a single test, with no workbook name and no data-provider
 * rows.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class First_Time_Login extends Annotations {
	@Test(priority=0)
	@Description("Login with Invalid Mobile Number, and Valid Pin")
	public void First_Time_Login() throws Exception {
	new InitialPage().Login_First_Time();
}
}
