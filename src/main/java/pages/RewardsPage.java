/*
 * Drives the Rewards screen through the driver inherited from Annotations. Each public method
 * walks one flow, such as an offer's detail, the filter sheet, the Grab the Deal popup or a
 * voucher's code, and logs the text it reads. It then saves a screenshot under ./snaps. The
 * private helpers are chained: openFirstOffer starts most flows, filter, grabDeal and promoCode
 * wrap the sub-screens, and logList and screenshot end them. No method navigates back, so the
 * caller must bring the Rewards screen back before the next call.
 */
package pages;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

/**
 * Actions on the Rewards screen. Each method expects that screen to be open, as after HomePage.Rewards_option_click.
 */
public class RewardsPage extends Annotations {
	Logger logger = LogManager.getLogger(RewardsPage.class);

	/**
	 * OFFER and VOUCHER match every card, not one. Callers wrap them as "(" + OFFER + ")[1]" so
	 * that [1] picks the first card of the whole match set in document order, rather than
	 * filtering inside each step.
	 */
	private static final String OFFER = "//android.view.ViewGroup[@content-desc=\"rewards_cell_offer\"]";
	private static final String VOUCHER = "//android.view.ViewGroup[@content-desc=\"myVoucher_cell_voucher\"]";
	/**
	 * Adds the first TextView child of each card. logList reads "(" + OFFER_TITLE + ")[1]", which
	 * is the first text of the first card shown.
	 */
	private static final String OFFER_TITLE = OFFER + "/android.widget.TextView[1]";
	private static final String VOUCHER_TITLE = VOUCHER + "/android.widget.TextView[1]";
	/**
	 * Matches TextViews carrying the Android framework id text1. SocialShare reads the first of
	 * these as the first share option.
	 */
	private static final String SHARE_OPTION = "//android.widget.TextView[@resource-id=\"android:id/text1\"]";
	/**
	 * These are absolute paths from the hierarchy root, so any added or reordered ancestor view
	 * breaks them. POPUP_MESSAGE has the same value as LoginPage.POPUP_MESSAGE.
	 */
	private static final String POPUP_MESSAGE = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView";
	private static final String PAGE_TITLE = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup[2]/android.widget.TextView";

	/**
	 * The accessibility ids are zero-based: REDEEM_1 is the checkbox at [0], and REDEEM_3 is the
	 * one at [2]. The TAG ids follow the same scheme.
	 */
	private static final String REDEEM_1 = "rewardsFilter_checkbox_redeem[0]";
	private static final String REDEEM_2 = "rewardsFilter_checkbox_redeem[1]";
	private static final String REDEEM_3 = "rewardsFilter_checkbox_redeem[2]";
	private static final String TAG_1 = "rewardsFilter_tag[0]";
	private static final String TAG_2 = "rewardsFilter_tag[1]";
	private static final String TAG_3 = "rewardsFilter_tag[2]";
	private static final String SEARCH_KEYWORD = "Deal";

	/** Taps the first offer; its detail screen opens. */
	public void reward_offer_deatilscreen() throws Exception {
		openFirstOffer();
		screenshot("Rewards_Offer_Detail");
	}

	/** View All, then the first offer of that list; its detail screen opens. */
	public void reward_ViewAllOffers_offerDetail() throws Exception {
		// View All is tapped before openFirstOffer, so the first card matched comes from the full
		// list rather than the Rewards screen's preview.
		driver.findElementByAccessibilityId("button_View All").click();
		logger.info("View All is clicked");
		System.out.println("View All is clicked");
		openFirstOffer();
		screenshot("Rewards_ViewAll_Offer_Detail");
	}

	/** Visit Website on an offer's detail opens a web page. */
	public void reward_VisitWebsite() throws Exception {
		openFirstOffer();
		driver.findElementByAccessibilityId("button_Visit Website").click();
		logger.info("Visit Website is clicked");
		System.out.println("Visit Website is clicked");
		// The pause lets the web view appear before it is looked up. Without it, findElement can
		// run first and throw.
		Thread.sleep(1000);
		String page = driver.findElement(By.xpath("//android.webkit.WebView")).getText();
		logger.info("Web page shown : " + page);
		System.out.println("Web page shown : " + page);
		screenshot("Rewards_Visit_Website");
	}

	/** Opens the How to Redeem and the Terms and Conditions drop-downs on an offer's detail. */
	public void reward_offer_textDropdowns() throws Exception {
		openFirstOffer();
		driver.findElementByAccessibilityId("button_How to Redeem").click();
		logger.info("How to Redeem drop-down is clicked");
		System.out.println("How to Redeem drop-down is clicked");
		driver.findElementByAccessibilityId("button_Terms and Conditions").click();
		logger.info("Terms and Conditions drop-down is clicked");
		System.out.println("Terms and Conditions drop-down is clicked");
		screenshot("Rewards_Offer_Dropdowns");
	}

	/** View Participating Outlet on an offer's detail opens that screen. */
	public void reward_View_participating_outlet() throws Exception {
		openFirstOffer();
		driver.findElementByAccessibilityId("button_View Participating Outlet").click();
		logger.info("View Participating Outlet is clicked");
		System.out.println("View Participating Outlet is clicked");
		Thread.sleep(1000);
		// PAGE_TITLE is read to show which screen the View Participating Outlet button opened.
		String title = driver.findElement(By.xpath(PAGE_TITLE)).getText();
		logger.info("Page Title Is : " + title);
		System.out.println("Page Title Is : " + title);
		screenshot("Rewards_Participating_Outlet");
	}

	/**
	 * The filter variants differ only in which ids they tick before Apply. Here it is one redeem
	 * type; the next ones tick all three redeem types, one tag, all three tags, or all six.
	 */
	public void reward_filter_single_redeem() throws Exception {
		filter("button_Apply", "Rewards_Filter_Single_Redeem", REDEEM_1);
	}

	public void reward_filter_All_redeem() throws Exception {
		filter("button_Apply", "Rewards_Filter_All_Redeem", REDEEM_1, REDEEM_2, REDEEM_3);
	}

	public void reward_filter_single_tag() throws Exception {
		filter("button_Apply", "Rewards_Filter_Single_Tag", TAG_1);
	}

	public void reward_filter_All_tag() throws Exception {
		filter("button_Apply", "Rewards_Filter_All_Tag", TAG_1, TAG_2, TAG_3);
	}

	public void reward_filter_All_combination() throws Exception {
		filter("button_Apply", "Rewards_Filter_Combination", REDEEM_1, REDEEM_2, REDEEM_3, TAG_1, TAG_2, TAG_3);
	}

	/** Ticks a redeem type and a tag, then Clear; the default list shows. */
	public void reward_filter_clearAll() throws Exception {
		// This passes Clear instead of Apply as filter's closing button, after ticking REDEEM_1
		// and TAG_1.
		filter("button_Clear", "Rewards_Filter_ClearAll", REDEEM_1, TAG_1);
	}

	/** Types a title keyword in search; the matching offers show. */
	public void reward_search_tittle() throws Exception {
		// There is no explicit wait after typing. logList's own one-second pause is the only delay
		// before the result list is read.
		driver.findElementByAccessibilityId("textField_Search").sendKeys(SEARCH_KEYWORD);
		logger.info("Search keyword entered : " + SEARCH_KEYWORD);
		System.out.println("Search keyword entered : " + SEARCH_KEYWORD);
		logList("offers", OFFER_TITLE);
		screenshot("Rewards_Search_Title");
	}

	/**
	 * Each grabDeal variant logs what its popup choice should lead to. Continue Shopping logs the
	 * offer list, View Coupon logs the promo code, and Go to My Voucher logs the voucher list.
	 */
	public void reward_grabdeal_ContinueShopping() throws Exception {
		grabDeal("button_Continue Shopping");
		logList("offers", OFFER_TITLE);
		screenshot("Rewards_GrabDeal_ContinueShopping");
	}

	public void reward_grabdeal_ViewCoupon() throws Exception {
		grabDeal("button_View Coupon");
		logPromoCode();
		screenshot("Rewards_GrabDeal_ViewCoupon");
	}

	public void reward_grabdeal_GoToMyVoucher() throws Exception {
		grabDeal("button_Go to My Voucher");
		logList("vouchers", VOUCHER_TITLE);
		screenshot("Rewards_GrabDeal_GoToMyVoucher");
	}

	/**
	 * The code view is chosen by the button's accessibility id. Both QR and bar code take the same
	 * path through promoCode.
	 */
	public void reward_myVoucher_promocode_QR() throws Exception {
		promoCode("button_QR Code", "Rewards_MyVoucher_QR");
	}

	public void reward_myVoucher_promocode_BarCode() throws Exception {
		promoCode("button_Bar Code", "Rewards_MyVoucher_BarCode");
	}

	/** Social Share on a deal shows the device's share options. */
	public void SocialShare() throws Exception {
		openFirstOffer();
		driver.findElementByAccessibilityId("button_Social Share").click();
		logger.info("Social Share is clicked");
		System.out.println("Social Share is clicked");
		logList("share options", SHARE_OPTION);
		screenshot("Rewards_Social_Share");
	}

	/**
	 * Reading the detail title also checks that the offer opened, because findElement throws when
	 * rewardsDetail_text_title is absent, and that ends the calling method.
	 */
	private void openFirstOffer() throws Exception {
		Thread.sleep(1000);
		driver.findElement(By.xpath("(" + OFFER + ")[1]")).click();
		logger.info("Offer is clicked");
		System.out.println("Offer is clicked");
		String title = driver.findElementByAccessibilityId("rewardsDetail_text_title").getText();
		logger.info("Offer detail title is : " + title);
		System.out.println("Offer detail title is : " + title);
	}

	private void openFilter() throws Exception {
		driver.findElementByAccessibilityId("rewards_button_filter").click();
		logger.info("Filter is clicked");
		System.out.println("Filter is clicked");
	}

	/**
	 * The first argument is the button that closes the sheet, and ids are tapped in the order
	 * given. For reward_filter_clearAll the call opens the filter, ticks redeem[0] then tag[0],
	 * taps button_Clear, logs the first offer and writes Rewards_Filter_ClearAll.png. With no ids
	 * it opens the sheet and closes it straight away.
	 */
	private void filter(String button, String snap, String... ids) throws Exception {
		openFilter();
		for (String id : ids) {
			driver.findElementByAccessibilityId(id).click();
			logger.info(id + " is ticked");
			System.out.println(id + " is ticked");
		}
		driver.findElementByAccessibilityId(button).click();
		logger.info(button + " is clicked");
		System.out.println(button + " is clicked");
		logList("offers", OFFER_TITLE);
		screenshot(snap);
	}

	/**
	 * The popup text is read before choice is tapped, since the tap dismisses the popup. The
	 * one-second pause gives the popup time to show.
	 */
	private void grabDeal(String choice) throws Exception {
		openFirstOffer();
		driver.findElementByAccessibilityId("button_Grab the Deal").click();
		logger.info("Grab the Deal is clicked");
		System.out.println("Grab the Deal is clicked");
		Thread.sleep(1000);
		String message = driver.findElement(By.xpath(POPUP_MESSAGE)).getText();
		logger.info("Popup message : " + message);
		System.out.println("Popup message : " + message);
		driver.findElementByAccessibilityId(choice).click();
		logger.info(choice + " is clicked");
		System.out.println(choice + " is clicked");
	}

	/**
	 * The first voucher's title is logged here. promoCode then opens that same first card.
	 */
	private void openMyVoucher() throws Exception {
		driver.findElementByAccessibilityId("button_My Voucher").click();
		logger.info("My Voucher is clicked");
		System.out.println("My Voucher is clicked");
		logList("vouchers", VOUCHER_TITLE);
	}

	/**
	 * logPromoCode runs on the voucher detail before the code button is tapped. The screenshot is
	 * taken last, so it shows the QR or bar code view.
	 */
	private void promoCode(String codeButton, String snap) throws Exception {
		openMyVoucher();
		driver.findElement(By.xpath("(" + VOUCHER + ")[1]")).click();
		logger.info("Promo code is clicked");
		System.out.println("Promo code is clicked");
		logPromoCode();
		driver.findElementByAccessibilityId(codeButton).click();
		logger.info(codeButton + " is clicked");
		System.out.println(codeButton + " is clicked");
		screenshot(snap);
	}

	private void logPromoCode() throws Exception {
		String code = driver.findElementByAccessibilityId("voucher_text_promoCode").getText();
		logger.info("Promo code is : " + code);
		System.out.println("Promo code is : " + code);
	}

	/** Logs the text of the first entry the list shows. */
	private void logList(String name, String xpath) throws Exception {
		// The pause lets the list refresh after a search, filter or navigation before its first
		// entry is read.
		Thread.sleep(1000);
		String first = driver.findElement(By.xpath("(" + xpath + ")[1]")).getText();
		logger.info("First of the " + name + " : " + first);
		System.out.println("First of the " + name + " : " + first);
	}

	/**
	 * FileUtils.copyFile overwrites an existing file of the same name, so each run replaces the
	 * previous screenshot for that name.
	 */
	private void screenshot(String name) throws Exception {
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/" + name + ".png");
		FileUtils.copyFile(source, destiny);
	}
}
