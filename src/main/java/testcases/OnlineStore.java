/*
 * Logs in with a number and PIN from fetchData3, then opens the Online Store entry, which leads to
 * a web page.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class OnlineStore extends Annotations {
@BeforeTest
public void setData()
{
	excelFileName="Automation_scripts_Input_v1.0";
}
/**
 * fetchData3 rows must hold two strings, number then PIN.
 */
@Test(dataProvider="fetchData3", priority=0)
@Description("Check whether user redirected to Online store Web page")
public void Online_Store(String Number, String Pin) throws Exception {
	new InitialPage().InitialPage_clikLogin().EnterMobileNumber(Number).EnterPin(Pin);
	new HomePage().menu_button_click().OnlineStore();
}
}
