/*
 * Checks the entries reachable without logging in. Each test opens a new InitialPage, enters its
 * public-access area and calls one page method, which does the navigation and any check. No test
 * declares a data provider or a priority, so each runs once and TestNG chooses the order among
 * them. The class keeps no fields of its own between tests.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class PublicAccess extends Annotations {

	/**
	 * Sets the inherited workbook name once, before the tests of the enclosing TestNG test tag
	 * run.
	 */
	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";
	}

	/**
	 * The chain starts at InitialPage with no login step, so this test and those after it expect
	 * the app to be on its logged-out initial screen.
	 */
	@Test
	@Description("Click on Public Top Up and check whether user get redirected to Public Top up screen.")
	public void Quick_Find_Topup () throws Exception
	{

		System.out.println("User in Quick_Find_Topup method");

		new InitialPage()
		.PublicAccess()
		.quickAccess_Topup();	


	}

	@Test
	@Description("Click on Self Registration and check whether user get redirected to Self Registration screen.")
	public void Quick_Find_SelfRegistration () throws Exception
	{

		System.out.println("User in Quick_Find_SelfRegistration method");

		new InitialPage()
		.PublicAccess()
		.quickAccess_SelfRegistration();	


	}

	@Test
	@Description("Click on Back to login and check whether user get redirected to Back to login screen.")
	public void BackToLogin () throws Exception
	{

		System.out.println("User in BackToLogin method");

		new InitialPage()
		.PublicAccess()
		.BackToLogin();	


	}

	@Test
	@Description("Click on Speed Test and check whether user get navigated to Speed Test Web Page.")
	public void Others_SpeedTest () throws Exception
	{

		System.out.println("User in Others_SpeedTest method");

		new InitialPage()
		.PublicAccess()
		.Others_SpeedTest();	


	}

	@Test
	@Description("Click on FAQ and check whether user get navigated to FAQ Web Page.")
	public void Others_FAQ () throws Exception
	{

		System.out.println("User in Others_FAQ method");

		new InitialPage()
		.PublicAccess()
		.Others_FAQ();	


	}

	@Test
	@Description("Click on Roaming rates and check whether user get navigated to Roaming rates Web Page.")
	public void Others_RoamingRates () throws Exception
	{

		System.out.println("User in Others_RoamingRates method");

		new InitialPage()
		.PublicAccess()
		.Others_RoamingRates();	


	}

	@Test
	@Description("Click on Latest Promotion and check whether user get navigated to Latest Promotion Web Page.")
	public void Others_LatestPromotion () throws Exception
	{

		System.out.println("User in Others_LatestPromotion method");

		new InitialPage()
		.PublicAccess()
		.Others_LatestPromotion();	


	}


}
