package unnamed;

/**
 * The MenuFactory introduces a set of helper methods for creating menu elements.
 */

public class MenuFactory {


    public static int buttonWidth = MenuSettings.buttonWidth;
    public static int buttonHeight = MenuSettings.buttonHeight;
    /**
     * Used as the height of the sized and group buttons, which does not follow the MenuSettings
     * button height.
     */
    static int buttonSize = 32;

    /**
     * Create a feature menu button playing "FPL_Main Feature 1".
     */
    public static void createFeatureMenu(MenuPanel root, String name, String keyLabel){
        MenuElement main = createNavButton(root, name, Localizer.getInstance().getText(keyLabel), "FPL_Main Feature 1");
        // Add identifiers for menu exit
        main.getIdentification().addGroup("PLAY_PL");
        main.getIdentification().addGroup("hide-all-menus");
        main.getIdentification().addGroup("GROUP_AO_BUTTONS");
        main.getIdentification().addGroup("GROUP_PU_BUTTONS");
        main.getIdentification().addGroup("GROUP_AV_PU_FROM_MM_BUTTONS");
        main.getIdentification().addGroup("GROUP_AV_PU_FROM_F_BUTTONS");
    }

    /**
     * Add a series of feature chapter buttons for the feature play list
     * "FPL_Main Feature 1". Auto number chapters if set.
     */
    public static void addFeatureChapters(MenuPanel root, int len, String group, int startNum, boolean autoNum){
        addIndexedButtonsWithSubs(root, len, group, null, startNum, "FPL_Main Feature 1", true, autoNum);
    }


    /**
     * Add a series of feature chapter buttons for the given play list.
     */
    public static void addFeatureChaptersTitled(MenuPanel root, int len, String group, int startNum, String featureLabel,
                                                boolean autoNum){
        addIndexedButtonsWithSubs(root, len, group, null, startNum, featureLabel, true, autoNum);
    }

    /**
     * Add a series of feature chapter buttons for the given play list.
     * The last button plays the color bars when playOnNextFlag is set.
     */
    public static void addFeatureChaptersFlagged(MenuPanel root, int len, String group, int startNum,
                                                 String featureLabel, boolean autoNum, boolean playOnNextFlag){
        addIndexedButtonsWithSubs(root, len, group, null, startNum, featureLabel, playOnNextFlag, autoNum);
    }

    /**
     * Create and add a menu button as the last child of root.
     */
    public static MenuButton createOpenMenuButton(MenuPanel root, String name, String keyLabel, String id, int width){
        MenuButton btn = createNavButtonIndexed(root, name, Localizer.getInstance().getText(keyLabel), id, width);
        btn.getIdentification().addGroup("OPEN_MENU");
        btn.getIdentification().addGroup("GROUP_AO_BUTTONS");
        btn.getIdentification().addGroup("GROUP_PU_BUTTONS");
        // The two AV_PU groups are skipped only when the current menu is this button's own target,
        // so a button never takes part in those groups for the menu it would open.
        if(Loaders.menuLoader.currentMenuId == null){
            btn.getIdentification().addGroup("GROUP_AV_PU_FROM_MM_BUTTONS");
            btn.getIdentification().addGroup("GROUP_AV_PU_FROM_F_BUTTONS");
        } else if(!Loaders.menuLoader.currentMenuId.equals(id)) {
            btn.getIdentification().addGroup("GROUP_AV_PU_FROM_MM_BUTTONS");
            btn.getIdentification().addGroup("GROUP_AV_PU_FROM_F_BUTTONS");
        }
        return btn;
    }

    public static MenuButton createMenuButton(MenuPanel root, String name, String keyLabel, String id){
        MenuButton btn = createNavButton(root, name, Localizer.getInstance().getText(keyLabel), id);
        btn.getIdentification().addGroup("OPEN_MENU");
        btn.getIdentification().addGroup("GROUP_AO_BUTTONS");
        btn.getIdentification().addGroup("GROUP_PU_BUTTONS");
        btn.getIdentification().addGroup("GROUP_AV_PU_FROM_MM_BUTTONS");
        btn.getIdentification().addGroup("GROUP_AV_PU_FROM_F_BUTTONS");
        return btn;
    }

    public static void createMainMenu(MenuPanel root, String name, String keyLabel){
        MenuElement main = createNavButton(root, name, Localizer.getInstance().getText(keyLabel), "TMPL_Main Menu");
        // Depth 100 raises this button above the chapter groups, which use depth 10.
        main.setDepth(100);
        // Add identifiers for menu exit
        main.getIdentification().addGroup("PLAY_PL");
        main.getIdentification().addGroup("hide-all-menus");
        main.getIdentification().addGroup("GROUP_PU_BUTTONS");
        main.getIdentification().addGroup("GROUP_AV_PU_FROM_MM_BUTTONS");
        main.getIdentification().addGroup("GROUP_AV_PU_FROM_F_BUTTONS");
    }

    /**
     * Add commentary off and on buttons sharing the given stream profile, plus an
     * optional index button.
     * @param subs subtitle stream for the on button, or null or empty to turn subtitles off
     */
    public static void addCommentaryChapter(MenuPanel parent, String subs,
                                            String onKey, String readmeKey, String offKey, String streamProfile){
        // Tag the parent
        parent.getIdentification().addGroup("inc-comm-menu-grp");
        // Name numbering starts at children size plus one, not size, so an empty parent gives
        // CHAP0 while a parent with two children gives CHAP3; CHAP1 and CHAP2 are never produced
        // for that panel by this step.
        MenuButton last;
        int inc = 0;
        String pid = parent.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(parent.getChildren() != null && parent.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = parent.getChildren().size()+1;
        }
        // inc+++"BTN" parses as inc++ + "BTN": the name uses the current inc, then inc rises by
        // one, so the on button below gets the next number. With three existing children the off
        // button is "<pid>CHAP4BTN" and the on button "<pid>CHAP5BTN".
        String name = pid+"CHAP"+inc+++"BTN";
        last = createNavButtonPlain(parent, name, Localizer.getInstance().getText("OFF_BTN"), offKey);
        last.getExtraInfo().put("STREAM_PROFILE", streamProfile);
        last.getIdentification().addGroup("AUDIO_GROUP");
        last.getExtraInfo().put("AUDIO_COMM_FLAG", new Boolean(true));
        last.getIdentification().addGroup(MenuSettings.buttonGroup);

        name = pid+"CHAP"+inc+++"BTN";
        last = createNavButtonPlain(parent, name, Localizer.getInstance().getText("ON_BTN"), onKey);
        last.getExtraInfo().put("STREAM_PROFILE", streamProfile);
        last.getIdentification().addGroup("AUDIO_GROUP");
        // Only a non-empty subtitle stream is applied; null or "" puts the off stream on the
        // button and sets the temporary off flag, so the on button always carries both
        // SUBTITLE_STREAM and SUBTITLE_OFF_TEMP.
        if(subs!=null && !subs.equals("")){
            last.getExtraInfo().put("SUBTITLE_STREAM", subs);
            last.getExtraInfo().put("SUBTITLE_OFF_TEMP", new Boolean(false));
        } else {
            // Otherwise turn subs off
            last.getExtraInfo().put("SUBTITLE_STREAM", MenuSettings.subtitleOffStream);
            last.getExtraInfo().put("SUBTITLE_OFF_TEMP", new Boolean(true));
        }
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        last.getIdentification().addGroup(onKey);
        // Optional index button
        if(readmeKey!=null && !readmeKey.equals("")){
            // The index button is created after the two audio buttons, so its CHAP number comes
            // from the child count after they were added: with three starting children it gets
            // CHAP6.
            MenuFactory.createIndexButton(parent, "INDEX", readmeKey);
        }
    }

    /**
     * Add chapter buttons with audio and subtitle streams. Subtitles are turned off
     * when no subtitle stream is given.
     */
    public static void addSubtitleChapters(MenuPanel root, int len, String group, String streamId,
                                           int startIndex, String groupLabel, boolean shouldAddIndexButton,
                                           String defaultMuxStream, boolean shouldUseAutoLabel){
        // Subtitles are marked off only for a null stream. An empty string counts as a stream
        // here, unlike in addCommentaryChapter.
        boolean subsOff = true;
        if(streamId != null)
            subsOff = false;
        addIndexedButtonsFull(root, len, group, streamId, new Boolean(subsOff), startIndex, groupLabel,
                true, shouldAddIndexButton, defaultMuxStream, shouldUseAutoLabel);
    }

    public static void addSubtitleChaptersFlagged(MenuPanel root, int len, String group, String streamId,
                                           int startIndex, String groupLabel, boolean shouldAddIndexButton,
                                           String defaultMuxStream, boolean shouldUseAutoLabel,
                                                  boolean playOnNextFlag){
        boolean subsOff = true;
        if(streamId != null)
            subsOff = false;
        addIndexedButtonsFull(root, len, group, streamId, new Boolean(subsOff), startIndex, groupLabel,
                playOnNextFlag, shouldAddIndexButton, defaultMuxStream, shouldUseAutoLabel);
    }

    /**
     * Add a set of chapter buttons labelled from the index lo onwards.
     */
    public static void addChapterBlock(MenuPanel root, int len, String groupName, int lo,
                                       String markText, boolean autoLabel){
        addIndexedButtons(root, len, groupName, lo, markText, false, autoLabel);
    }


    /**
     * Create and add a play button as the last child of root.
     */
    public static MenuButton createChapterButton(MenuPanel root, String keyLabel, String id){
        MenuButton last;
        int inc = 0;

        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String buttonName = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButton(root, buttonName, Localizer.getInstance().getText(keyLabel), id);
        last.getIdentification().addGroup("hide-all-menus");
        last.getIdentification().addGroup("PLAY_PL");
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        return last;
    }

    public static MenuButton createResumeButton(MenuPanel root, String name, String keyLabel){
        MenuButton btn = createDefaultButton(root, name, Localizer.getInstance().getText(keyLabel));
        btn.getIdentification().addGroup("H_NAVI_GRP");
        btn.getIdentification().addGroup("RESUME_DISC_BUTTONS");
        return btn;

    }

    private static MenuButton createDefaultButton(MenuPanel root, String name, String key){
        MenuButton btn = new MenuButton(null, name, "DEFAULT_SKIN");
        btn.getIdentification().addGroup("FADING_BUTTON_GROUP");
        // Text is trimmed here and in createNavButtonIndexed but not in the plain, sized or group
        // builders. A null key throws in every one of them.
        btn.setText(key.trim());
        ButtonFactory.addTextButtonAligned(btn, "DEFAULT_SKIN", 0);
        btn.setSkin("DEFAULT_SKIN");
        // Add menu to root
        if(root != null){
            root.addChild(btn);
        }
        return btn;
    }

    /**
     * Add the two features audio button.
     * @param root
     * @param streamId, the stream identifier
     * @param labelKey, the locale lookup for the label
     */
    public static void addTwoFeatureAudio(MenuPanel root, String streamId, String labelKey){
        MenuButton last;
        int inc = 0;
        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String name = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButtonPlain(root, name, Localizer.getInstance().getText(labelKey), streamId);
        last.getExtraInfo().put("STREAM_PROFILE", "FeaturePL_StreamProfile");
        last.getIdentification().addGroup("TWOFEATURES_AUDIO_GROUP");
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        last.getIdentification().addGroup("TWOFEATURES_UPDATE_AUDIO_STATE");
    }

    /**
     * Create and add a button as the last child of root.
     */
    public static MenuButton createIndexButton(MenuPanel root, String keyLabel, String id){
        MenuButton last;
        int inc = 0;

        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String buttonName = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButton(root, buttonName, Localizer.getInstance().getText(keyLabel), id);
        last.getIdentification().addGroup("OPEN_MENU");
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        return last;
    }

    public static MenuButton createChapterButtonAt(MenuPanel root, String keyLabel, String id, int pos){
        MenuButton last;
        int inc = 0;

        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String buttonName = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButtonIndexed(root, buttonName, Localizer.getInstance().getText(keyLabel), id, pos);
        last.getIdentification().addGroup("OPEN_MENU");
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        return last;
    }


    /**
     * Create subtitle button for use with multifeature subtitles behaviour.
     */
    public static MenuButton createSubtitleButton(MenuPanel root, String id, String keyLabel, boolean off){
        MenuButton last;
        int inc = 0;
        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String buttonName = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButtonPlain(root, buttonName, Localizer.getInstance().getText(keyLabel), id);
        last.getExtraInfo().put("STREAM_PROFILE", "FeaturePL_StreamProfile");
        last.getExtraInfo().put("GLOBAL_SUBS_FLAG", new Boolean(true));
        // Only the off button gets SUBTITLE_OFF. The key is left out, not set to false, on the
        // others.
        if(off)
            last.getExtraInfo().put("SUBTITLE_OFF", new Boolean(true));
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        last.getIdentification().addGroup("MULTI_FEATURE_UPDATE_SUBS_STATE");
        last.getIdentification().addGroup("MULTI_FEATURE_SUBS_GRP");
        return last;
    }

    /**
     * Create a button taking part in the multi-feature subtitles state.
     * @param root
     * @param indexKey, the button identifier
     * @param labelKey, the locale lookup
     */
    public static MenuButton createMultiFeatureButton(MenuPanel root, String indexKey, String labelKey, boolean playOnNextFlag){
        MenuButton last;
        int inc = 0;
        String pid = root.getIdentification().getID();
        // Chapters are at the end so use size to retrieve last plus one
        if(root.getChildren() != null && root.getChildren().size() > 0){
            // Set increment from number of existing buttons
            inc = root.getChildren().size()+1;
        }
        String buttonName = pid+"CHAP"+inc+++"BTN";
        last = MenuFactory.createNavButtonPlain(root, buttonName, Localizer.getInstance().getText(labelKey), indexKey);
        last.getExtraInfo().put("STREAM_PROFILE", "FeaturePL_StreamProfile");
        last.getIdentification().addGroup(MenuSettings.buttonGroup);
        last.getIdentification().addGroup("MULTI_FEATURE_UPDATE_SUBS_STATE");
        last.getIdentification().addGroup("MULTI_FEATURE_SUBS_GRP");
        return last;
    }

    public static void addTimelineMarks(TimelineMenu root, String group){
        root.getMarkerPanel().getIdentification().addGroup("TIMELINE_UPDATER_GROUP");
        // Marker i gets both chapter number and thumbnail index i, so both are always 0 or more
        // here and both keys are set.
        for(int i = 0; i < ChapterMarks.getTimes(group).length; i++){
            createBookmarkButton(root, root.getIdentification().getID()+"Chapter "+i+" Mark",
                    i, ChapterMarks.getTimes(group)[i], i);
        }

    }

    public static MenuButton createBookmarkButton(TimelineMenu root, String name, int num, long sceneTime, int thumbInd){
        MenuButton butt = new MenuButton(null, name, "DEFAULT_SKIN");
        butt.setEnabled(false);
        butt.getIdentification().addGroup("BOOKMARKS_GROUP");
        butt.getIdentification().addGroup("PLAY_PL");
        butt.getExtraInfo().put("MARK_NUMBER", new Integer(num));
        // Every bookmark takes its ID from the first track, so the track list must not be empty.
        AudioTrack track = (AudioTrack)MenuSettings.tracks.get(0);
        butt.getExtraInfo().put("ID", track.getId());
        ButtonFactory.addSlideMarker(butt, "DEFAULT_SKIN", false);
        if(num>=0)
            butt.getExtraInfo().put("CHAPTER_NUMBER", new Integer(num));
        if(thumbInd>=0)
            butt.getExtraInfo().put("THUMBNAIL_INDEX", new Integer(thumbInd));
        butt.getExtraInfo().put("SCENE_TIME", new Long(sceneTime));
        // Place the marker at the timeline position of the scene time
        butt.setX(root.getTimeline().toPosition(sceneTime)-1);
        butt.setWidth(3);
        butt.setHeight(47);
        butt.setAlignment(Alignment.CENTER);
        root.getMarkerPanel().addChild(butt);
        return butt;
    }


    public static MenuButton createNavButton(MenuPanel root, String name, String key, String id){
        return createNavButtonIndexed(root, name, key, id, 0);
    }

    private static MenuButton createNavButtonIndexed(MenuPanel root, String name, String key, String id, int width){
        // Default button
        String baseSkin = "DEFAULT_SKIN";
        MenuButton btn = new MenuButton(null, name, baseSkin);
        // Set validation key and group skin to use
        btn.getIdentification().addGroup("V_NAV_GRP");
        btn.getIdentification().addGroup("FADING_BUTTON_GROUP");
        btn.setText(key.trim());
        ButtonFactory.addTextButtonAligned(btn, "DEFAULT_SKIN", width);
        btn.setSkin("DEFAULT_SKIN");
        // This compares references, not contents, so an empty string built at run time still
        // passes and "ID" is then stored as "". A null id passes too and puts null into the extra
        // info.
        if(id != ""){
            btn.getExtraInfo().put("ID", id);
        }
        if(root != null){
            root.addChild(btn);
        }
        return btn;
    }

    private static MenuButton createNavButtonPlain(MenuPanel root, String name, String key, String id){
        // Default button
        String baseSkin = "DEFAULT_SKIN";
        MenuButton btn = new MenuButton(null, name, baseSkin);
        // Set validation key and group skin to use
        btn.getIdentification().addGroup("V_NAV_GRP");
        btn.getIdentification().addGroup("FADING_BUTTON_GROUP");
        btn.setText(key);
        ButtonFactory.addThreeStateButton(btn, "DEFAULT_SKIN");
        btn.setSkin("DEFAULT_SKIN");
        if(id != ""){
            btn.getExtraInfo().put("ID", id);
        }
        if(root != null){
            root.addChild(btn);
        }
        return btn;
    }

    public static MenuButton createNavButtonSized(MenuPanel root, String name, String srcKey, String label, String id){
        // Default button
        String baseSkin = "DEFAULT_SKIN";
        MenuButton btn = new MenuButton(null, name, baseSkin);
        // Set validation key and group skin to use
        btn.getIdentification().addGroup("V_NAV_GRP");
        btn.setText(srcKey+" "+label);
        // The fixed width of 800 fits within the 1000-wide chapter group.
        btn.setWidth(800);
        btn.setHeight(buttonSize);
        ButtonFactory.addTwoLabelButton(btn, "DEFAULT_SKIN", srcKey, label);
        btn.setSkin("DEFAULT_SKIN");
        if(id != ""){
            btn.getExtraInfo().put("ID", id);
        }
        if(root != null){
            root.addChild(btn);
        }
        return btn;
    }

    private static MenuButton createNavGroupButton(MenuPanel root, String name, String key, String id, int width){
        // Default button
        String baseSkin = "DEFAULT_SKIN";
        MenuButton btn = new MenuButton(null, name, baseSkin);
        // Set validation key and group skin to use
        btn.getIdentification().addGroup("NAVIGATION_BUTTON_GROUP");
        btn.getIdentification().addGroup("FADING_BUTTON_GROUP");
        btn.setText(key);
        btn.setWidth(width);
        btn.setHeight(buttonSize);
        ButtonFactory.addCenteredButton(btn, "DEFAULT_SKIN");
        btn.setSkin("DEFAULT_SKIN");
        if(id != ""){
            btn.getExtraInfo().put("ID", id);
        }
        if(root != null){
            root.addChild(btn);
        }
        return btn;
    }

    /**
     * Create the hidden button group of one chapter, with a label and a button per track.
     */
    public static MenuButtonGroup createChaptersGroup(ChapterMenu parent, int chapIndex, String suffix, boolean min){
        // Retrieve the current track
        AudioTrack track = (AudioTrack)MenuSettings.tracks.get(0);
        MenuButtonGroup menu;
        // Create a new grouping
        menu = new MenuButtonGroup(null, suffix+"CHAPTER"+chapIndex+"_BTNS");
        menu.getIdentification().addGroup("CHAPTERS_BUTTON_GROUP_GROUP");
        menu.setGrouped(true);
        menu.setX(132);
        menu.setY(223);
        menu.setDepth(10);

        menu.setWidth(1000);
        menu.setHeight(250);
        menu.setVisible(false);
        // Add in chapter label
        MenuButton chapterLabel = createNavButtonSized(null, suffix+"CHLabel"+chapIndex,
                "", "ξĦCHAPTER  η"+chapIndex+"η", track.getMenuId());
        chapterLabel.setState("NORMAL_STATE", true);
        chapterLabel.getIdentification().addGroup("SS_CHAPTERS_GROUP");
        chapterLabel.getIdentification().addGroup("AUDIO_GROUP");
        chapterLabel.getIdentification().addGroup("LABEL_GROUP");
        chapterLabel.getIdentification().addGroup(suffix);
        chapterLabel.getExtraInfo().put("STREAM_PROFILE", track.getStreamProfile());
        menu.getLabels().add(chapterLabel);
        menu.addChild(chapterLabel);
        //Disable manually
        chapterLabel.setEnabled(false);
        // The label is moved above the group origin. The group sits at y 223, so the label ends up
        // at 85.
        chapterLabel.setY(-138);
        chapterLabel.setDepth(10);
        // One button per track, in track order, after the label, so the label is always the
        // group's first child.
        for(int i=0; i < MenuSettings.tracks.size(); i++){
            menu.addChild(createChapterTrackButton((AudioTrack)MenuSettings.tracks.get(i), chapIndex, i, suffix, min));
        }
        // Groups are inserted at chapIndex-1, so chapIndex counts from 1. A value of 0 asks for
        // position -1.
        parent.insertGroup(chapIndex-1, menu);
        return menu;
    }

    /**
     * Create the button of one track for a chapter.
     */
    public static MenuButton createChapterTrackButton(AudioTrack track, int chapter, int track_index, String suffix, boolean min){
        MenuButton btn;
        String f_label="";
        // Tracks with a startChapter of 0 or less get no locale text, and the label becomes just
        // the marker prefix.
        if(track.startChapter > 0){
            // Retrieve text from locale
            String textKey = String.valueOf(track.getOffset()-1+chapter);
            String popup_str = Localizer.getInstance().getText(textKey);
            // Apply popup filter
            if(min)
                f_label = LabelFormatter.format(chapter, track_index,  popup_str);
            else
                 f_label = popup_str;

        }
        // remove characters up to the first space, wrap label in charactercode
        f_label =  "ξψ"+f_label.substring(f_label.indexOf(' ') + 1);
        btn = createNavButtonSized(null, suffix+"CH"+suffix+"_"+track.getName()+"_"+chapter+track.getType(),
                track.labelKey, f_label, track.getMenuId());
        btn.getIdentification().addGroup("SS_CHAPTERS_GROUP");
        btn.getIdentification().addGroup(suffix);
        btn.getIdentification().addGroup("AUDIO_GROUP");
        // Commentary tracks carry subtitle settings and dialogue tracks carry the commentary audio
        // flag; other types get neither, only the stream profile below.
        if(track.getType().equalsIgnoreCase("COMMENTARY")){
            btn.getExtraInfo().put("SUBTITLE_STREAM", track.subtitleStream );
            btn.getExtraInfo().put("SUBTITLE_OFF_TEMP", new Boolean(track.isSubtitleOff()));
        } else if(track.getType().equalsIgnoreCase("DIALOGUE")) {
            btn.getExtraInfo().put("AUDIO_COMM_FLAG", new Boolean(true));
        }
        btn.getExtraInfo().put("STREAM_PROFILE", track.getStreamProfile());

        return btn;

    }


    public static String removeChar(String txt ,  char chr){
        String result = "";
        int l = txt.length();
        // Builds the result by repeated concatenation, so the cost grows with the square of the
        // length. An empty txt gives "", and a null txt throws.
        for(int i = 0; i<l; i++){
            if(txt.charAt(i) != chr)
                result += txt.charAt(i);
        }
        return result;
    }



    /**
     * Construct grouped button with indices and title for markers.
     */
    private static void addIndexedButtons(MenuPanel root, int len, String group,
                                          int lo, String groupLabel, boolean hideOverlay, boolean autoLabel){
        MenuButton last;
        String pid = root.getIdentification().getID();
        for(int i = 0; i < len; i ++){
            String label = "";
            if(autoLabel)
                label = LabelFormatter.format(len, i,  Localizer.getInstance().getText(String.valueOf(lo+i)));
            else
                label = Localizer.getInstance().getText(String.valueOf(lo+i));
            // The last button plays the color bars if hideOverlay is set
            if(i == len-1 && hideOverlay){
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, "SF_ColorBars");
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);

                // Same reference comparison as in the button builders: only the literal "" or null
                // skips the audio settings. Any other non-null group pulls the stream profile of
                // the play list named by groupLabel from the active disc.
                if(group != null && group != ""){
                    last.getIdentification().addGroup("AUDIO_GROUP");
                    last.getExtraInfo().put("STREAM_PROFILE", DiscManager.getInstance().getActiveDisc().GetPL(groupLabel).PlStreamProfile_ID);
                    last.getExtraInfo().put("AUDIO_ID_KEY", group);
                    last.getExtraInfo().put("MAINTAIN_DIALOG_AUDIO_FLAG", new Boolean(true));
                }
            } else {
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, groupLabel);
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);
                last.getExtraInfo().put("MARK_NUMBER", new Integer(i));
                // Apply audio stream if given
                if(group != null && group != ""){
                    last.getExtraInfo().put("AUDIO_STREAM", group);
                }
            }
        }
    }


    /**
     * Construct grouped button with indices and title for markers. Allow subtitles setting.
     */
    private static void addIndexedButtonsWithSubs(MenuPanel root, int len, String audioStream,
                                                  String subs, int lo, String groupLabel, boolean hideOverlay,
                                                  boolean autoLabel){
        MenuButton last;
        String pid = root.getIdentification().getID();
        for(int i = 0; i < len; i ++){
            String label = "";
            if(autoLabel)
                label = LabelFormatter.format(len, i,  Localizer.getInstance().getText(String.valueOf(lo+i)));
            else
                label = Localizer.getInstance().getText(String.valueOf(lo+i));
            // The last button plays the color bars if hideOverlay is set
            if(i == len-1 && hideOverlay){
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, "SF_ColorBars");
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);

                if(audioStream != null && audioStream != ""){
                    last.getIdentification().addGroup("AUDIO_GROUP");
                    last.getExtraInfo().put("STREAM_PROFILE", DiscManager.getInstance().getActiveDisc().GetPL(groupLabel).PlStreamProfile_ID);
                    last.getExtraInfo().put("AUDIO_ID_KEY", audioStream);
                    last.getExtraInfo().put("MAINTAIN_DIALOG_AUDIO_FLAG", new Boolean(true));
                }
            } else {
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, groupLabel);
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);
                last.getExtraInfo().put("MARK_NUMBER", new Integer(i));
                // Apply audio stream if given
                if(audioStream != null && audioStream != ""){
                    last.getExtraInfo().put("AUDIO_STREAM", audioStream);
                }

                // subs is always null from the shown callers, so SUBTITLE_STREAM is never set by
                // this path today.
                if(subs != null){
                    last.getExtraInfo().put("SUBTITLE_STREAM", subs);
                }
            }
        }
    }


    public static void addGalleryButtons(MenuPanel root, int len, int lo, String group, boolean autoLabel){

        // Gallery buttons
        MenuButton last;
        String pid = root.getIdentification().getID();
        for(int i = 0; i < len; i ++){
            String label = "";
            if(autoLabel)
                label = LabelFormatter.format(len, i,  Localizer.getInstance().getText(String.valueOf(lo+i)));
            else
                label = Localizer.getInstance().getText(String.valueOf(lo+i));
            last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, group);
            last.getIdentification().addGroup("PLAY_AUDIO_GALLERY_GROUP");
            last.getIdentification().addGroup(MenuSettings.buttonGroup);
            last.getExtraInfo().put("MARK_NUMBER", new Integer(i));
            ButtonFactory.addFadedButton(last, "SELECTION_SKIN", 0);
        }
    }


    /**
     * Construct grouped button with indices and title for markers. With subtitles flag.
     */
    private static void addIndexedButtonsFull(MenuPanel root, int len, String audioStream, String subs,
                                              Boolean subsOff, int lo, String groupLabel, boolean hideOverlay,
                                              boolean addIndexButton, String streamProfile, boolean autoLabel){
        MenuButton last;
        String pid = root.getIdentification().getID();
        for(int i = 0; i < len; i ++){
            String label = "";
            if(autoLabel)
                label = LabelFormatter.format(len, i,  Localizer.getInstance().getText(String.valueOf(lo+i)));
            else
                label = Localizer.getInstance().getText(String.valueOf(lo+i));
            // The last button plays the color bars if hideOverlay is set
            if(i == len-1 && hideOverlay){
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, "SF_ColorBars");
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);
                if(audioStream != null && audioStream != ""){
                    last.getIdentification().addGroup("AUDIO_GROUP");
                    last.getExtraInfo().put("STREAM_PROFILE", DiscManager.getInstance().getActiveDisc().GetPL(groupLabel).PlStreamProfile_ID);
                    last.getExtraInfo().put("AUDIO_ID_KEY", audioStream);
                    last.getExtraInfo().put("MAINTAIN_DIALOG_AUDIO_FLAG", new Boolean(true));
                }
            } else {
                last = MenuFactory.createNavButton(root, pid+"_"+i+"BTN", label, groupLabel);
                last.getIdentification().addGroup("PLAY_PL");
                last.getIdentification().addGroup("hide-all-menus");
                last.getIdentification().addGroup(MenuSettings.buttonGroup);
                last.getExtraInfo().put("MARK_NUMBER", new Integer(i));
                // Apply audio stream if given
                if(audioStream != null && audioStream != ""){
                    last.getExtraInfo().put("AUDIO_STREAM", audioStream);
                }
                if(subs != null){
                    last.getExtraInfo().put("SUBTITLE_STREAM", subs);
                }
                // subsOff always arrives as a non-null Boolean from the public callers, so this
                // key is always set on the non-final buttons.
                if(subsOff != null){
                    last.getExtraInfo().put("SUBTITLE_OFF_TEMP", subsOff);
                }
                // The stream profile set here replaces nothing on these buttons, because only the
                // final color-bars button gets a playlist profile.
                if(addIndexButton){
                    last.getExtraInfo().put("AUDIO_COMM_FLAG", new Boolean(true));
                    last.getIdentification().addGroup("CHAPTERS_AUDIO_CHANGE");
                    last.getExtraInfo().put("STREAM_PROFILE", streamProfile);
                }
            }
        }
    }



}
