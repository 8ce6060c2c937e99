/*
 * Drives five bill-payment scenarios as TestNG tests, each fed by the fetchData3 provider
 * inherited from Annotations. Every test logs in through a fresh InitialPage chain with the row's
 * number and PIN. It then builds a new HomePage and goes through the menu and Bills and Payment to
 * one scenario step. The two chains share no Java objects and meet only through the app screen the
 * login leaves, so login must come first. Priorities 0 to 4 set the run order within the class.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Pay_Bill extends Annotations {


	/**
	 * Runs before the test methods of the enclosing TestNG test tag, so the inherited
	 * excelFileName is set before any data provider row is asked for.
	 */
	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";
	}
	
	@Test(priority = 0, dataProvider = "fetchData3")
	@Description("Pay a due with approved Visa Card.")
	public void Pay_Bill(String Number, String Pin) throws Exception
	{
		System.out.println("User in Pay_Bill method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
				
		
		new HomePage()
				.menu_button_click()
				.Bills_and_Payment()
				.PayBill_Approved_Visa_Card();			
	}
	
	@Test(priority = 1, dataProvider = "fetchData3")
	@Description("Enter null amount ")
	public void Pay_Bill_Empty_Number(String Number, String Pin) throws Exception
	{
		System.out.println("User in Pay_Bill_Empty_Number method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
		
		
		new HomePage()
				.menu_button_click()
				.Bills_and_Payment()
				.PayBill_Empty_Amount();			
	}
	
	@Test(priority = 2, dataProvider = "fetchData3")
	@Description("Enter amount less than the bill amount")
	public void Pay_Bill_less_Amount(String Number, String Pin) throws Exception
	{
		System.out.println("User in Pay_Bill_less_Amount method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
		
		
		new HomePage()
				.menu_button_click()
				.Bills_and_Payment()
				.PayBill_Less_Amount();			
	}
	
	@Test(priority = 3, dataProvider = "fetchData3")
	@Description("Pay a due with approved Master Card.")
	public void PayBill_Approved_AmericanCard(String Number, String Pin) throws Exception
	{
		System.out.println("User in PayBill_Approved_AmericanCard method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
		
		
		new HomePage()
				.menu_button_click()
				.Bills_and_Payment()
				.PayBill_Approved_American_Card();			
	}
	
	@Test(priority = 4, dataProvider = "fetchData3")
	@Description("Bill History and Download")
	public void UnderstandYourBill(String Number, String Pin) throws Exception
	{
		System.out.println("User in UnderstandYourBill method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
				
		
		new HomePage()
				.menu_button_click()
				.Bills_and_Payment()
				.Understand_YourBill();			
	}
}
