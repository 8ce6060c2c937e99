/*
 * Logs in with a number and PIN from fetchData, opens Services from the menu, and opens the demo
 * goods and services page. It then clicks the Buy Now item named in the test description.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;
import pages.Services_Demo_Goods_And_Services;

import wrappers.Annotations;

public class Digital_Goods_And_Services extends Annotations{
	@BeforeTest
	public void setData()
	{
		excelFileName="Automation_scripts_Input_v1.0";
	}
	@Test( dataProvider="fetchData", priority=1)
	@Description("Click on Rokki Buy Now and redirect to web page")
	public void Demo_Goods_And_Services_Rokki_BuyNow(String Number, String Pin) throws Exception {
		new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().Services();
	// A fresh page object is built for the services area. This step works only after Services was
	// opened on the line above.
	new Services_Demo_Goods_And_Services().Demo_Goods_And_Services().Demo_Goods_And_Services_Rockki_BuyNow();
	}
}
