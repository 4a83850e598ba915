/*
 * Checks the buttons MenuFactory builds into panels: their order, identification names, ID and
 * other extra-info keys, texts, group memberships and skin sizes. Creation methods append to the
 * given panel, so lookups by index follow the call order after any children already present. reset
 * clears the static current menu id, which createOpenMenuButton reads when it chooses groups.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class MenuFactoryTest {
    @After
    public void reset() {
        Loaders.menuLoader.currentMenuId = null;
    }

    private static MenuButton at(Component c, int i) {
        return (MenuButton) c.getChildren().get(i);
    }

    private static Object x(Component c, String key) {
        return c.getExtraInfo().get(key);
    }

    /**
     * The in flag says whether each group must match, so the one helper checks both presence and
     * absence.
     */
    private static void has(Component c, boolean in, String... groups) {
        for (String g : groups)
            assertEquals(g, in, c.getIdentification().matches(g));
    }

    private static String id(Component c) {
        return c.getIdentification().getID();
    }

    private static MenuPanel panel(String id, int children) {
        MenuPanel p = new MenuPanel(id);
        for (int i = 0; i < children; i++)
            p.addChild(new MenuButton(null, id + "Old" + i, "DEFAULT_SKIN"));
        return p;
    }

    @Test
    public void navAndMenuButtonsKeepOrderIdAndGroups() {
        MenuPanel p = new MenuPanel("MFT_NAV");
        MenuFactory.createFeatureMenu(p, "MFT_F", "FEATURE1");
        MenuFactory.createMainMenu(p, "MFT_M", "MAIN_MENU");
        MenuFactory.createMenuButton(p, "MFT_B", "FEATURE3", "FEATURE3_MENU");
        MenuFactory.createOpenMenuButton(p, "MFT_O", "FEATURE1_MENU", "FEATURE1_MENU", 0);
        assertEquals(4, p.getChildren().size());
        String[] ids = {"FPL_Main Feature 1", "TMPL_Main Menu", "FEATURE3_MENU", "FEATURE1_MENU"};
        String[] texts = {"Play Feature 1", "Main Menu", "Play Feature 3", "Feature 1"};
        String[] names = {"MFT_F", "MFT_M", "MFT_B", "MFT_O"};
        for (int i = 0; i < 4; i++) {
            MenuButton b = at(p, i);
            assertEquals(names[i], id(b));
            assertEquals(ids[i], x(b, "ID"));
            assertEquals(texts[i], b.getText());
            has(b, true, "GROUP_PU_BUTTONS", "GROUP_AV_PU_FROM_MM_BUTTONS",
                    "GROUP_AV_PU_FROM_F_BUTTONS");
            // The main menu button is the only one of the four left out of GROUP_AO_BUTTONS. The
            // two play buttons join PLAY_PL and hide-all-menus, and the two open buttons join
            // OPEN_MENU.
            has(b, i != 1, "GROUP_AO_BUTTONS");
            has(b, i < 2, "PLAY_PL", "hide-all-menus");
            has(b, i >= 2, "OPEN_MENU");
            // The menu.properties button size, which the skin states copy.
            assertEquals(300, b.getSkinState().getWidth());
            assertEquals(40, b.getSkinState().getHeight());
        }
        // Only the main menu button's depth is checked, at 100.
        assertEquals(100, at(p, 1).getDepth());
    }

    @Test
    public void openMenuButtonSkipsAvPuGroupsOnlyForCurrentMenu() {
        MenuPanel p = new MenuPanel("MFT_CUR");
        String[] current = {null, "FEATURE1_MENU", "FEATURE3_MENU"};
        for (int i = 0; i < 3; i++) {
            Loaders.menuLoader.currentMenuId = current[i];
            MenuButton b = MenuFactory.createOpenMenuButton(p, "MFT_CUR" + i, "FEATURE1", "FEATURE1_MENU", 0);
            // The two AV_PU groups are dropped only when the current menu is the one this button
            // opens, which is FEATURE1_MENU at i = 1. No current menu, or another menu, keeps
            // them.
            has(b, i != 1, "GROUP_AV_PU_FROM_MM_BUTTONS", "GROUP_AV_PU_FROM_F_BUTTONS");
        }
    }

    @Test
    public void chapterButtonsEndWithColourBars() {
        MenuPanel p = new MenuPanel("MFT_CH");
        // Three chapters give the ids MFT_CH_0BTN to MFT_CH_2BTN. The last is the colour-bars
        // button, with SF_ColorBars as its ID and no MARK_NUMBER, while the first two carry mark
        // numbers 0 and 1.
        MenuFactory.addFeatureChaptersFlagged(p, 3, "AUD2", 1, "FPL_Main Feature 2", false, true);
        assertEquals(3, p.getChildren().size());
        for (int i = 0; i < 3; i++) {
            MenuButton b = at(p, i);
            assertEquals("MFT_CH_" + i + "BTN", id(b));
            assertEquals(i < 2 ? "FPL_Main Feature 2" : "SF_ColorBars", x(b, "ID"));
            assertEquals(i < 2 ? i : null, x(b, "MARK_NUMBER"));
            has(b, true, "PLAY_PL", "hide-all-menus", "MENU_BUTTONS");
        }
        assertEquals("The Journey", at(p, 1).getText());
        // In this call the colour-bars button still carries the feature stream profile, unlike in
        // the subtitle chapters below.
        assertEquals("FeaturePL_StreamProfile", x(at(p, 2), "STREAM_PROFILE"));
        MenuPanel s = new MenuPanel("MFT_SUB");
        MenuFactory.addSubtitleChapters(s, 2, "AUD", "SUB", 3, "SF_ColorBars", true, "PROF", false);
        MenuButton b = at(s, 0), last = at(s, 1);
        assertEquals("Arrival", b.getText());
        assertEquals("AUD", x(b, "AUDIO_STREAM"));
        assertEquals("SUB", x(b, "SUBTITLE_STREAM"));
        assertEquals(false, x(b, "SUBTITLE_OFF_TEMP"));
        assertEquals("PROF", x(b, "STREAM_PROFILE"));
        assertEquals(true, x(b, "AUDIO_COMM_FLAG"));
        has(b, true, "CHAPTERS_AUDIO_CHANGE");
        // Here the closing button uses the colour-bars profile and holds the audio stream under
        // AUDIO_ID_KEY.
        assertEquals("ColorBarsPL_StreamProfile", x(last, "STREAM_PROFILE"));
        assertEquals("AUD", x(last, "AUDIO_ID_KEY"));
        has(last, true, "AUDIO_GROUP");
    }

    @Test
    public void autoLabelNumbersChapterTexts() {
        MenuPanel on = new MenuPanel("MFT_AUTO1"), off = new MenuPanel("MFT_AUTO0");
        MenuFactory.addChapterBlock(on, 2, null, 1, "FPL_Main Feature 1", true);
        MenuFactory.addChapterBlock(off, 2, null, 1, "FPL_Main Feature 1", false);
        // With the auto-label flag each text gets its one-based number and a space in front;
        // without it the plain title stays.
        assertEquals("1 Opening", at(on, 0).getText());
        assertEquals("2 The Journey", at(on, 1).getText());
        assertEquals("The Journey", at(off, 1).getText());
    }

    @Test
    public void commentaryButtonsFollowExistingChildren() {
        MenuPanel p = panel("MFT_COM", 3);
        MenuFactory.addCommentaryChapter(p, "SUBS_X", "ON_KEY", null, "OFF_KEY", "PROF");
        assertEquals(5, p.getChildren().size());
        has(p, true, "inc-comm-menu-grp");
        MenuButton offB = at(p, 3), onB = at(p, 4);
        // Commentary ids are numbered by position counting from one, so after three existing
        // children they are CHAP4 and CHAP5, with the off button first.
        assertEquals("MFT_COMCHAP4BTN", id(offB));
        assertEquals("MFT_COMCHAP5BTN", id(onB));
        assertEquals("OFF_KEY", x(offB, "ID"));
        assertEquals(true, x(offB, "AUDIO_COMM_FLAG"));
        assertEquals("ON_KEY", x(onB, "ID"));
        assertEquals("Commentary On", onB.getText());
        assertEquals("SUBS_X", x(onB, "SUBTITLE_STREAM"));
        assertEquals(false, x(onB, "SUBTITLE_OFF_TEMP"));
        for (MenuButton b : new MenuButton[] {offB, onB}) {
            assertEquals("PROF", x(b, "STREAM_PROFILE"));
            has(b, true, "AUDIO_GROUP", "MENU_BUTTONS");
        }
        // The on button also joins a group named by its own on key.
        has(onB, true, "ON_KEY");

        MenuButton sOff = MenuFactory.createSubtitleButton(p, "SUB_OFF", "OFF_BTN", true);
        MenuButton sOn = MenuFactory.createSubtitleButton(p, "SUB_ON", "ON_BTN", false);
        assertEquals(true, x(sOff, "SUBTITLE_OFF"));
        // A false off flag leaves the SUBTITLE_OFF key absent rather than storing false.
        assertFalse(sOn.getExtraInfo().containsKey("SUBTITLE_OFF"));
        has(sOn, true, "MULTI_FEATURE_SUBS_GRP", "MULTI_FEATURE_UPDATE_SUBS_STATE");
    }

    @Test
    public void commentaryWithoutSubsTurnsThemOffAndReadmeAddsIndex() {
        String[] subs = {null, ""};
        MenuPanel p = null;
        for (int i = 0; i < 2; i++) {
            p = panel("MFT_NOSUB" + i, 3);
            MenuFactory.addCommentaryChapter(p, subs[i], "ON_KEY", i == 1 ? "README" : null, "OFF_KEY", "PROF");
            // Both a null and an empty subtitle stream make the on button switch to SUBTITLES_OFF
            // with SUBTITLE_OFF_TEMP set.
            assertEquals("SUBTITLES_OFF", x(at(p, 4), "SUBTITLE_STREAM"));
            assertEquals(true, x(at(p, 4), "SUBTITLE_OFF_TEMP"));
            // A non-null readme key, given only when i is 1, adds a sixth button, so the count is
            // 5 and then 6.
            assertEquals(5 + i, p.getChildren().size());
        }
        MenuButton index = at(p, 5);
        assertEquals("MFT_NOSUB1CHAP6BTN", id(index));
        assertEquals("README", x(index, "ID"));
        assertEquals("Index", index.getText());
        has(index, true, "OPEN_MENU");
    }

    @Test
    public void chaptersGroupHasLabelThenTrackButtonsAtChapIndex() {
        ChapterMenu cm = new ChapterMenu("MFT_CM");
        MenuButtonGroup other = new MenuButtonGroup(null, "MFT_OTHER");
        cm.insertGroup(0, other);
        MenuButtonGroup g = MenuFactory.createChaptersGroup(cm, 1, "MFTS", false);
        // The new group is inserted at index 0, which pushes the existing group to index 1.
        assertSame(g, cm.getChildren().get(0));
        assertSame(other, cm.getChildren().get(1));
        // Ids are built from the prefix and the chapter index: the group is MFTSCHAPTER1_BTNS, the
        // label is MFTSCHLabel1, and each track button is MFTSCH followed by the prefix, the track
        // name and its kind.
        assertEquals("MFTSCHAPTER1_BTNS", id(g));
        assertEquals(3, g.getChildren().size());
        MenuButton label = at(g, 0);
        assertEquals("MFTSCHLabel1", id(label));
        assertSame(label, g.getLabels().get(0));
        has(label, true, "LABEL_GROUP", "AUDIO_GROUP", "MFTS");
        MenuButton eng = at(g, 1), com = at(g, 2);
        assertEquals("MFTSCHMFTS_ENGLISH_1DIALOGUE", id(eng));
        assertEquals("MFTSCHMFTS_COMMENTARY_1COMMENTARY", id(com));
        assertEquals("English ξψOpening", eng.getText());
        assertEquals(true, x(eng, "AUDIO_COMM_FLAG"));
        assertEquals("SUBTITLES_ENG", x(com, "SUBTITLE_STREAM"));
        assertEquals(true, x(com, "SUBTITLE_OFF_TEMP"));
        // The commentary track turns on English subtitles for the time being and uses the
        // commentary stream profile.
        assertEquals("CommentaryPL_StreamProfile", x(com, "STREAM_PROFILE"));
        has(com, true, "SS_CHAPTERS_GROUP", "MFTS", "AUDIO_GROUP");
        // Sized buttons keep their own size.
        assertEquals(800, com.getSkinState().getWidth());
        assertEquals(32, com.getSkinState().getHeight());
    }

    @Test
    public void timelineMarksSitAtChapterTimes() {
        TimelineMenu t = new TimelineMenu("MFT_TL", 1200000);
        t.getTimeline().setWidth(1200);
        MenuFactory.addTimelineMarks(t, "FEATURE1_CHAPTERS");
        MenuPanel marks = t.getMarkerPanel();
        has(marks, true, "TIMELINE_UPDATER_GROUP");
        long[] times = {0, 300000, 600000, 900000};
        assertEquals(4, marks.getChildren().size());
        for (int i = 0; i < 4; i++) {
            MenuButton m = at(marks, i);
            assertEquals("MFT_TLChapter " + i + " Mark", id(m));
            // The 1200-wide timeline spans 1200000 ms, one pixel per 1000 ms, so a mark at 300000
            // ms sits at 300 minus 1, which is x 299; the raw time is kept under SCENE_TIME.
            assertEquals(times[i] / 1000 - 1, m.getX());
            assertEquals(times[i], x(m, "SCENE_TIME"));
            assertEquals(i, x(m, "CHAPTER_NUMBER"));
            has(m, true, "BOOKMARKS_GROUP", "PLAY_PL");
        }
    }
}
