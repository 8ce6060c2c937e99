/*
 * Logs in with a fetchData row, opens Top Up and Credit from the menu on a HomePage, then runs the
 * tax invoice step on a separate Topup_and_Credit_Page. The menu step's return value is dropped,
 * so the new page object works only through the screen the menu step left open.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;
import pages.Topup_and_Credit_Page;

import wrappers.Annotations;

public class Tax_Invoice extends Annotations {

	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}

	@Test(priority = 0, dataProvider = "fetchData")
	@Description("Check whether user was able to navigate to tax invoice and download a invoice")
	public void TaxInvoice(String Number, String Pin) throws Exception
	{
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);

		new HomePage()
		.menu_button_click()
		.Topup_and_Credit();

		new Topup_and_Credit_Page()
		.TaxInvoice();




	}




		
}
