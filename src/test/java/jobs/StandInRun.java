package jobs;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.BeforeMethod;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlInclude;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

import standin.AppiumStandIn;

/**
 * Starts the stand-in once on a free port, points appium.url at it, and runs suite classes
 * through TestNG itself.
 */
public abstract class StandInRun {
	protected static AppiumStandIn standIn;

	@BeforeMethod
	public void freshStandIn() throws IOException {
		if (standIn == null) {
			standIn = new AppiumStandIn(0);
			System.setProperty("appium.url", "http://localhost:" + standIn.port() + "/wd/hub");
		}
		standIn.reset();
		FileUtils.deleteDirectory(new File("snaps"));
	}

	/** Runs one method of a suite class (all of them where method is null) and returns its results. */
	protected TestListenerAdapter execute(Class<?> suiteClass, String method) {
		XmlSuite suite = new XmlSuite();
		suite.setName("job");
		XmlTest test = new XmlTest(suite);
		test.setName(suiteClass.getSimpleName());
		XmlClass xmlClass = new XmlClass(suiteClass.getName());
		if (method != null) {
			xmlClass.getIncludedMethods().add(new XmlInclude(method));
		}
		test.getXmlClasses().add(xmlClass);
		TestNG testng = new TestNG(false);
		testng.setXmlSuites(List.of(suite));
		TestListenerAdapter results = new TestListenerAdapter();
		testng.addListener(results);
		testng.run();
		return results;
	}

	/** Runs as execute does, asserts that every run passed, and returns what the stand-in received. */
	protected List<String> passes(Class<?> suiteClass, String method, int runs) {
		TestListenerAdapter results = execute(suiteClass, method);
		assertEquals(results.getFailedTests().size() + results.getSkippedTests().size(), 0,
				"failed: " + results.getFailedTests() + results.getSkippedTests());
		assertEquals(results.getPassedTests().size(), runs);
		return standIn.lines();
	}

	protected static void assertHas(List<String> lines, String... expected) {
		for (String line : expected) {
			assertTrue(lines.contains(line), "stand-in did not receive: " + line);
		}
	}

	protected static void assertSnaps(String... names) {
		for (String name : names) {
			assertTrue(new File("snaps/" + name + ".png").isFile(), "no screenshot snaps/" + name + ".png");
		}
	}
}
