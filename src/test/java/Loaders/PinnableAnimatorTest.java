/*
 * Drives PinnableAnimator.animateFeatureButtons against fresh screens and checks where the feature
 * menus land and how the first menu's alpha changes on the way. setUp puts new screens into the
 * static UiObjects slots, and restore puts back the saved screens and both animation durations,
 * because each test changes these globals. await polls positions from the test thread while the
 * animation runs elsewhere, and records f1's lowest alpha during the slide.
 */
package Loaders;

import static org.junit.Assert.*;

import org.junit.*;
import unnamed.*;

public class PinnableAnimatorTest {
	int fade = AnimationDefaults.fadeInDuration, shift = AnimationDefaults.shiftDuration;
	/**
	 * Read when JUnit builds the test instance, which happens before setUp swaps in the test
	 * screens, so these are the program's own menus.
	 */
	Screen[] saved = {UiObjects.mainMenu, UiObjects.feature1Menu, UiObjects.feature3Menu};
	Screen f1, f3;
	float minAlpha;

	static Screen menu(String id, int width, int member) {
		Screen s = new Screen(id);
		s.setWidth(width);
		ButtonFactory.addVerticalButton("T", s, member, 400, 0);
		return s;
	}

	@Before public void setUp() {
		UiObjects.mainMenu = menu("PA_MAIN", 400, 60);
		UiObjects.feature1Menu = f1 = menu("PA_F1", 400, 100);
		UiObjects.feature3Menu = f3 = menu("PA_F3", 400, 100);
		f1.setAlpha(0.5f);
		f1.setX(100);
	}

	@After public void restore() {
		AnimationDefaults.fadeInDuration = fade;
		AnimationDefaults.shiftDuration = shift;
		UiObjects.mainMenu = saved[0];
		UiObjects.feature1Menu = saved[1];
		UiObjects.feature3Menu = saved[2];
	}

	/** Polls up to 2 s until f3 (and f1 if both) is at x; keeps f1's lowest alpha once moving. */
	void await(int x, boolean both) throws InterruptedException {
		minAlpha = 1f;
		long end = System.currentTimeMillis() + 2000;
		while (System.currentTimeMillis() < end && !(f3.getX() == x && (!both || f1.getX() == x))) {
			// Alpha is sampled only while f1 is inside the slide range. Its starting x of 100 is
			// outside that range, so the 0.5 from setUp never counts, which lets the zero-fade
			// case expect a minimum of exactly 1.
			if (f1.getX() > -240 && f1.getX() <= 65) minAlpha = Math.min(minAlpha, f1.getAlpha());
			Thread.yield();
		}
		Thread.sleep(100);
	}

	@Test public void menusSlideFromStartByShift() throws Exception {
		// With a 60 s shift the slide cannot finish within await's 2 s, so the menus are seen at
		// the -240 start; the second call, with the default duration, brings them to 65.
		AnimationDefaults.shiftDuration = 60000;
		PinnableAnimator.animateFeatureButtons();
		await(-240, true);
		assertEquals(-240, f1.getX());
		assertEquals(-240, f3.getX());
		AnimationDefaults.shiftDuration = shift;
		PinnableAnimator.animateFeatureButtons();
		await(65, true);
		assertEquals(65, f1.getX());
		assertEquals(65, f3.getX());
	}

	@Test public void fadeInRaisesAlphaUnlessZero() throws Exception {
		PinnableAnimator.animateFeatureButtons();
		await(65, true);
		assertTrue(minAlpha < 0.5f);
		assertEquals(1f, f1.getAlpha(), 0f);

		setUp();
		AnimationDefaults.fadeInDuration = 0;
		PinnableAnimator.animateFeatureButtons();
		await(65, true);
		assertEquals(1f, minAlpha, 0f);
		assertEquals(1f, f1.getAlpha(), 0f);
	}

	@Test public void secondScheduleReplacesFirst() throws Exception {
		PinnableAnimator.animateFeatureButtons();
		AnimationProperties p = new AnimationProperties();
		p.put("H_SHIFT", "0");
		p.put("H_DURATION", 0);
		p.put("F_IN_DURATION", 0);
		p.put("ANIM_START_STATE", new int[] {7});
		p.put("ANIM_START_ADAPTER", Class.forName("aci"));
		Component other = new Component(null);
		// Scheduling another animation under f1's identification replaces f1's slide, so f1 stays
		// at 100 while the other component gets start state 7 and f3 still arrives; await
		// therefore waits on f3 alone.
		AnimationScheduler.getInstance().schedule(f1.getIdentification(), new ShiftAnimation(p, other), 0, -1, -1);
		await(65, false);
		assertEquals(100, f1.getX());
		assertEquals(7, other.getX());
		assertEquals(65, f3.getX());
	}
}
