package jobs;

import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;

import wrappers.Annotations;

/** Launches the app on the stand-in before each test and stops it after, as the suite classes do. */
public abstract class AppLaunched extends StandInRun {
	private final Annotations app = new Annotations();

	@BeforeMethod(dependsOnMethods = "freshStandIn")
	public void launch() throws Exception {
		app.launchApp();
	}

	@AfterMethod
	public void close() {
		app.closeApp();
	}
}
