/*
 * Exercises the Rewards area by logging in and then performing one Rewards action per test. Each
 * of the seventeen tests takes a number and PIN from a row of the inherited fetchData19 provider
 * and logs in through a fresh InitialPage chain. It then opens Rewards on a new HomePage and calls
 * one page method on the object Rewards_option_click returns. The priorities 0 to 16 are all
 * distinct, so TestNG runs the tests in that order. If the provider yields several rows, each test
 * repeats once per row.
 */
package testcases;

import io.qameta.allure.Description;
import io.qameta.allure.Flaky;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Rewards extends Annotations
{

	/**
	 * Runs before any test method in the enclosing TestNG test tag, so the workbook name is in
	 * place before fetchData19 supplies rows.
	 */
	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}
	
	@Test(priority = 0, dataProvider = "fetchData19")
	@Description("Click on a offer and check whether user get redirected to the offer detail screen")
	public void rewards_offer_detail_screen(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_offer_detail_screen method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		// Rewards_option_click returns the page object that carries the scenario methods, so every
		// Rewards test chains its single action onto it instead of building another page.
		new HomePage()
		.Rewards_option_click().reward_offer_deatilscreen();
	}
	
	@Test(priority = 1, dataProvider = "fetchData19")
	@Description("Click a offer from the view all list and check whether user get redirected to the offer detail screen.")
	public void rewards_offer_viewAll_deatailScreen(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_offer_viewAll_deatailScreen method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_ViewAllOffers_offerDetail();
	}
	
	@Test(priority = 2, dataProvider = "fetchData19")
	@Description("Click on visit website on the offer detail screen and check whether user get redirected to web page")
	public void rewards_offer_detail_visitWebsite(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_offer_detail_visitWebsite method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_VisitWebsite();
	}
	
	@Test(priority = 3, dataProvider = "fetchData19")
	@Description("Click on the How to redeem, Terms and Conditions text drop down")
	public void rewards_offer_detail_textDropdowns(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_offer_detail_textDropdowns");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_offer_textDropdowns();
	}
	
	@Test (priority = 4,dataProvider = "fetchData19")
	@Description("Click on View Participating Outlet and check user get redirected to Participating Outlet Screen")
	public void rewards_offer_detail_viewParticipatingOutlet(String Number,String Pin ) throws Exception
	{
		System.out.println("user in rewards_offer_detail_viewParticipatingOutlet method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_View_participating_outlet();

	}
	
	/**
	 * Priorities 5 to 10 cover the filter panel: 5 and 6 use redeem checkboxes, 7 and 8 use tags,
	 * 9 combines both, and 10 clears the selection.
	 */
	@Test (priority = 5,dataProvider = "fetchData19")
	@Description("Select a single checkbox and check appropriate result is fetched")
	public void rewards_filter_single_checkbox(String Number,String Pin ) throws Exception
	{
		System.out.println("User in a rewards_filter_single_checkbox");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_single_redeem();

	}
	
	@Test (priority = 6 ,dataProvider = "fetchData19")
	@Description("Select a multiple checkbox type and check appropriate result is fetched")
	public void rewards_filter_multiple_checkbox(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_filter_multiple_checkbox");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_All_redeem();

	}

	@Test (priority = 7,dataProvider = "fetchData19")
	@Description("Select a single tag type and check appropriate result is fetched")
	public void rewards_filter_tag_single(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_filter_tag_single");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_single_tag();

	}
	
	@Test (priority = 8,dataProvider = "fetchData19")
	@Description("Select a multiple tag type and check appropriate result is fetched")
	public void rewards_filter_tag_multiple(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_filter_tag_multiple");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_All_tag();

	}
	
	@Test (priority = 9,dataProvider = "fetchData19")
	@Description("Select Both combination of redeem and tag option andcheck appropriate results are fetched.")
	public void rewards_filter_tag_redeem_multiple(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_filter_tag_redeem_multiple");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_All_combination();

	}
	
	@Test (priority = 10,dataProvider = "fetchData19")
	@Description("Click on the Clear option and check user get listed with the default list to be displayed.")
	public void rewards_filter_clearAll(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_filter_clearAll");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_filter_clearAll();
	}
	
	@Test (priority = 11,dataProvider = "fetchData19")
	@Description("Enter Valid Title name and check matching results are fetched")
	public void rewards_search_tittleKeyword(String Number,String Pin ) throws Exception
	{
		System.out.println("rewards_search_tittleKeyword");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_search_tittle();

	}

	@Flaky
	@Test (priority = 12,dataProvider = "fetchData19")
	@Description("Click on Grab the deal button in the offer detail screen and continue shopping")
	public void rewards_offer_detail_continueShopping(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_offer_detail_continueShopping method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_grabdeal_ContinueShopping();
	}
	/**
	 * Also marked flaky for Allure; priority 13 places it directly after the continue-shopping
	 * test at 12.
	 */
	@Flaky
	@Test (priority = 13,dataProvider = "fetchData19")
	@Description("Click on Grab the deal button in the offer detail screen and View Coupon")
	public void rewards_offer_detail_viewCoupon(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_offer_detail_viewCoupon method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_grabdeal_ViewCoupon();
	}

	/**
	 * Priorities 14 and 15 both reach the promo code screen under My Voucher, one opening the QR
	 * view and the other the bar code view.
	 */
	@Test (priority = 14,dataProvider = "fetchData19")
	@Description("In the Promo code screen screen click on QR code ")
	public void rewards_myVoucher_promocode_QR(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_myVoucher_promocode_QR method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_myVoucher_promocode_QR();
	}

	@Test (priority = 15,dataProvider = "fetchData19")
	@Description("In the Promo Code screen screen click on Bar code  ")
	public void rewards_myVoucher_promocode_barCode(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_myVoucher_promocode_barCode method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_myVoucher_promocode_BarCode();
	}
	/**
	 * Highest priority in the class, so it runs last and follows the grab-the-deal path through to
	 * My Voucher.
	 */
	@Test (priority = 16,dataProvider = "fetchData19")
	@Description("In the Promo Code screen screen click on Bar code  ")
	public void rewards_GoTo_MyVoucher(String Number,String Pin ) throws Exception
	{
		System.out.println("User in rewards_myVoucher_promocode_barCode method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);


		new HomePage()
		.Rewards_option_click().reward_grabdeal_GoToMyVoucher();
	}}
