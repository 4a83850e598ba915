/*
 * Builds the visual skins for menu widgets: each builder creates SkinState objects sized to the
 * widget, adds text or image content, and registers the state map with the SkinManager singleton
 * under the widget id and a skin key. Normal states use the regular font and selected states the
 * black weight, so focus shows as a bolder label. The vertical-button and arrow builders also
 * create their widgets and add them to the given screen. A widget's size and text are read when
 * its skin is built, so both must be set before calling.
 */
package unnamed;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

public class ButtonFactory
{
    /**
     * Font keys passed to FontLoader; these static fields are not final, so reassigning one
     * changes the font of every button built afterwards.
     */
    public static String gothamBlackFont = "gotham_black_normal";

    public static String gothamFont = "gotham_normal";

    public static String veGothamBlackFont = "ve_gotham_black_normal";

    public static String veGothamFont = "ve_gotham_normal";

    public static String counterFont = "counterfont";

    public static String smallCounterFont = "smallcounterfont";

    /**
     * Image resource keys for the arrow indicators built by addPrevNextButtons.
     */
    public static final String upArrowKey = "up_arrow";

    public static final String downArrowKey = "down_arrow";

    /**
     * Same as addTextButtonAligned with no label padding.
     */
    public static void addTextButton(Widget widget, String key)
    {
        addTextButtonAligned(widget, key, 0);
    }

    /**
     * Registers a normal and a selected state whose label text is copied from the widget. A null
     * or empty widget text leaves both states without a label, but the empty states are still
     * registered. diff is used as label padding in both states, so the text sits in the same place
     * whether focused or not.
     */
    public static void addTextButtonAligned(Widget widget, String key, int diff)
    {
        // Each state takes the widget's size at this moment; resizing the widget later does not
        // resize the registered states.
        SkinState normalState = new SkinState(widget, false);
        normalState.setWidth(widget.getWidth());
        normalState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.setPadding(diff);
            label.pack();
            normalState.add(label);
        }
        
        SkinState selectedState = new SkinState(widget, false);
        selectedState.setWidth(widget.getWidth());
        selectedState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            // The selected label differs from the normal one only in font weight.
            Font font = FontLoader.getInstance().loadFont(gothamBlackFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.setPadding(diff);
            label.pack();
            selectedState.add(label);
        }
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        skinMap.put("SELECTED_STATE", selectedState);
        // NORMAL_STATE and SELECTED_STATE are the same map keys used by every builder in this
        // class.
        SkinManager.getInstance().register(widget.getIdentification().getID(), key, skinMap);
    }
    
    /**
     * Same layout as addTextButtonAligned, except the whole normal state is drawn at 40% opacity
     * while the selected state stays opaque, so unfocused buttons look faded.
     */
    public static void addFadedButton(Widget widget, String key, int diff)
    {
        SkinState normalState = new SkinState(widget, false);
        normalState.setAlpha(0.4f);
        normalState.setWidth(widget.getWidth());
        normalState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.setPadding(diff);
            label.pack();
            normalState.add(label);
        }
        
        SkinState selectedState = new SkinState(widget, false);
        selectedState.setWidth(widget.getWidth());
        selectedState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamBlackFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.setPadding(diff);
            label.pack();
            selectedState.add(label);
        }
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        skinMap.put("SELECTED_STATE", selectedState);
        SkinManager.getInstance().register(widget.getIdentification().getID(), key, skinMap);
    }
    
    /**
     * Registers normal, selected and disabled states with unpadded labels. The disabled state uses
     * the regular font like the normal state and differs from it only in drawing the label at half
     * opacity.
     */
    public static void addThreeStateButton(Widget widget, String key)
    {
        SkinState normalState = new SkinState(widget, false);
        normalState.setWidth(widget.getWidth());
        normalState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.pack();
            normalState.add(label);
        }
        
        SkinState selectedState = new SkinState(widget, false);
        selectedState.setWidth(widget.getWidth());
        selectedState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamBlackFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.pack();
            selectedState.add(label);
        }
        SkinState disabledState = new SkinState(widget, false);
        disabledState.setWidth(widget.getWidth());
        disabledState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.CENTER);
            label.setText(widget.getText());
            label.pack();
            // The opacity is set on the label, not on the state, so the state itself stays opaque.
            label.setAlpha(0.5f);
            disabledState.add(label);
        }
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        skinMap.put("SELECTED_STATE", selectedState);
        skinMap.put("DISABLED_STATE", disabledState);
        SkinManager.getInstance().register(widget.getIdentification().getID(), key, skinMap);
    }
    
    /**
     * Builds a three-state skin with two texts side by side: leftLabel in a 250-pixel
     * right-aligned column, then rightLabel 35 pixels further on. Whether labels appear depends on
     * the widget's own text being non-empty, although that text is not shown.
     */
    public static void addTwoLabelButton(Widget widget, String key, String leftLabel, String rightLabel)
    {
        // The disabled font is loaded with the same key as the normal one. The right label uses
        // the normal font in every state, so only the left column changes weight on selection.
        Font normal = FontLoader.getInstance().loadFont(gothamFont);
        Font selected = FontLoader.getInstance().loadFont(gothamBlackFont);
        Font disabled = FontLoader.getInstance().loadFont(gothamFont);
        
        SkinState normalState = new SkinState(widget, false);
        normalState.setWidth(widget.getWidth());
        normalState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            HorizontalBox container = new HorizontalBox(normalState, false, Alignment.HORIZONTAL);
            TextWidget label = new TextWidget(normal);
            label.setHorizontalAlignment(Alignment.RIGHT);
            label.setVerticalAlignment(Alignment.TOP);
            label.setText(leftLabel);

            // In the normal state only, the left label is dimmed to half opacity when the menu
            // holds exactly one item; a null item list leaves it opaque.
            if(MenuGlobals.items != null && MenuGlobals.items.size() == 1)
            {
                label.setAlpha(0.5f);
            }
            
            // The 250-pixel width is set before pack and, with right alignment, puts the end of
            // the left text against a common column edge.
            label.setSize(new Dimension(250, label.getHeight()));
            label.pack();
            container.add(label);
            
            TextWidget label2 = new TextWidget(normal);
            label2.setHorizontalAlignment(Alignment.LEFT);
            label2.setVerticalAlignment(Alignment.CENTER);
            label2.setText(rightLabel);
            label2.pack();
            // 35 pixels of spacing separate the two columns.
            container.addWithSpacing(label2, 35);
            
            normalState.add(container);
        }

        SkinState selectedState = new SkinState(widget, false);
        selectedState.setWidth(widget.getWidth());
        selectedState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            HorizontalBox container = new HorizontalBox(selectedState, false, Alignment.HORIZONTAL);
            TextWidget label = new TextWidget(selected);
            label.setHorizontalAlignment(Alignment.RIGHT);
            label.setVerticalAlignment(Alignment.TOP);
            label.setText(leftLabel);
            label.setSize(new Dimension(250, label.getHeight()));
            label.pack();
            container.add(label);
            TextWidget label2 = new TextWidget(normal);
            label2.setHorizontalAlignment(Alignment.LEFT);
            label2.setVerticalAlignment(Alignment.CENTER);
            label2.setText(rightLabel);
            label2.pack();
            container.addWithSpacing(label2, 35);
            selectedState.add(container);
        }
        
        SkinState disabledState = new SkinState(widget, false);
        disabledState.setWidth(widget.getWidth());
        disabledState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            HorizontalBox container = new HorizontalBox(disabledState, false, Alignment.HORIZONTAL);
            TextWidget label = new TextWidget(disabled);
            label.setHorizontalAlignment(Alignment.RIGHT);
            label.setVerticalAlignment(Alignment.TOP);
            label.setText(leftLabel);
            label.setSize(new Dimension(250, label.getHeight()));
            // In the disabled state the left label is drawn at half opacity while the right label
            // stays opaque.
            label.setAlpha(.5f);
            label.pack();
            container.add(label);
            
            TextWidget label2 = new TextWidget(normal);
            label2.setHorizontalAlignment(Alignment.LEFT);
            label2.setVerticalAlignment(Alignment.CENTER);
            label2.setText(rightLabel);
            label2.pack();
            container.addWithSpacing(label2, 35);
            disabledState.add(container);
        }
        
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        skinMap.put("SELECTED_STATE", selectedState);
        skinMap.put("DISABLED_STATE", disabledState);
        SkinManager.getInstance().register(widget.getIdentification().getID(), key, skinMap);
    }

    /**
     * Registers a normal and a selected state whose label is sized to the whole widget and wraps,
     * so long text breaks into lines within the button instead of running past it. The text is
     * aligned left and top within that area.
     */
    public static void addCenteredButton(Widget widget, String key)
    {
        SkinState normalState = new SkinState(widget, false);
        normalState.setWidth(widget.getWidth());
        normalState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.TOP);
            label.setText(widget.getText());
            label.setSize(new Dimension(widget.getWidth(), widget.getHeight()));
            label.setWrapped(true);
            label.pack();
            normalState.add(label);
        }
        
        SkinState selectedState = new SkinState(widget, false);
        selectedState.setWidth(widget.getWidth());
        selectedState.setHeight(widget.getHeight());
        if(widget.getText() != null && !widget.getText().equals(""))
        {
            Font font = FontLoader.getInstance().loadFont(gothamBlackFont);
            TextWidget label = new TextWidget(font);
            label.setHorizontalAlignment(Alignment.LEFT);
            label.setVerticalAlignment(Alignment.TOP);
            label.setText(widget.getText());
            label.setSize(new Dimension(widget.getWidth(), widget.getHeight()));
            label.setWrapped(true);
            label.pack();
            selectedState.add(label);
        }
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        skinMap.put("SELECTED_STATE", selectedState);
        SkinManager.getInstance().register(widget.getIdentification().getID(), key, skinMap);
    }

    /**
     * Calls addVerticalButtonWithText with centered text, no x offset, the black vertical font,
     * fully opaque text and a background 0.1 more opaque than MenuGlobals.backgroundAlpha; a
     * backgroundAlpha of 0.5 gives a background alpha of 0.6.
     */
    public static void addVerticalButton(String buttonText, Screen screen, int buttonWidth, int buttonHeight, int shift)
    {
        addVerticalButtonWithText(buttonText, screen, buttonWidth, buttonHeight, Alignment.CENTER, 0, veGothamBlackFont, MenuGlobals.backgroundAlpha + .1f, 1.f, shift);
    }

    /**
     * Adds two separate elements to the screen: a backing widget whose skin holds the stretched
     * background, and a standalone multiline label drawn over it. The label carries its own group
     * tags and alpha, separate from the background's.
     */
    public static void addVerticalButtonWithText(String buttonText, Screen screen, int buttonWidth,int buttonHeight, int horizontalAlignment, int offsetX, String font, float background, float text, int shift)
    {
        // The id is the screen id followed by a space and VERTICAL_BUTTON, so a second call for
        // the same screen produces the same id.
        Widget verticalButton = new Widget(screen.getIdentification().getID() + " VERTICAL_BUTTON", "DEFAULT_SKIN");
        verticalButton.setWidth(buttonWidth);
        verticalButton.setHeight(buttonHeight);
        // Depth 5 keeps the background beneath the text label, which gets depth 10.
        verticalButton.setDepth(5);
        verticalButton.getIdentification().addTag("PINNABLE_GROUP");
        screen.add(verticalButton);

        SkinState normalState = new SkinState(verticalButton, false);
        // The background image has no parent; it is stretched to the full button size and drawn
        // with the caller's background alpha.
        Image verticalBackground = new Image(null, ResourceLoader.getInstance().loadImage("menubg"));
        verticalBackground.setAlpha(background);
        verticalBackground.setWidth(buttonWidth);
        verticalBackground.setHeight(buttonHeight);
        normalState.add(verticalBackground);
        
        // A 5-pixel spacer starts exactly at the background's right edge, adding 5 pixels of skin
        // content past the button width.
        Spacer spacer = new Spacer();
        spacer.setX(verticalBackground.getWidth());
        spacer.setWidth(5);
        spacer.setHeight(buttonHeight);
        normalState.add(spacer);

        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        SkinManager.getInstance().register(verticalButton.getIdentification().getID(), "DEFAULT_SKIN", skinMap);
        verticalButton.setSkinId("DEFAULT_SKIN");

        Font theFont = FontLoader.getInstance().loadFont(font);
        Label verticalText = new Label(theFont, screen.getIdentification().getID() + "_VERT_TEXT");
        verticalText.getIdentification().addTag("FADING_BUTTON_GROUP");
        verticalText.getIdentification().addTag("CHILD_CLIPPABLE_GROUP");
        verticalText.getIdentification().addTag("PINNABLE_GROUP");
        verticalText.setHorizontalAlignment(horizontalAlignment);
        verticalText.setVerticalAlignment(Alignment.TOP);
        verticalText.setDepth(10);
        verticalText.setText(buttonText);
        verticalText.setMultiline(true);
        // The text area is 30 pixels shorter than the button; a 600-pixel button gives the label
        // 570 pixels of height.
        verticalText.setSize(new Dimension(buttonWidth, buttonHeight - 30));
        verticalText.pack();
        // The position is set after pack: shift becomes the label's y and offsetX its x.
        verticalText.setY(shift);
        verticalText.setX(offsetX);
        verticalText.setAlpha(text);
        screen.add(verticalText);
    }
    /**
     * Same backing widget and background as addVerticalButtonWithText, but the foreground is a
     * fixed image resource inside a plain Component instead of a text label, and the 5-pixel
     * spacer goes to the screen at depth -1 instead of into the skin state.
     */
    public static void addVerticalButtonSimple(String buttonText, Screen screen, int buttonWidth,int buttonHeight, int horizontalAlignment, int offsetX, String font, float background, float text, int shift)
    {
        Widget verticalButton = new Widget(screen.getIdentification().getID() + " VERTICAL_BUTTON", "DEFAULT_SKIN");
        verticalButton.setWidth(buttonWidth);
        verticalButton.setHeight(buttonHeight);
        verticalButton.setDepth(5);
        verticalButton.getIdentification().addTag("PINNABLE_GROUP");
        screen.add(verticalButton);

        SkinState normalState = new SkinState(verticalButton, false);
        Image verticalBackground = new Image(null, ResourceLoader.getInstance().loadImage("menubg"));
        verticalBackground.setAlpha(background);
        verticalBackground.setWidth(buttonWidth);
        verticalBackground.setHeight(buttonHeight);
        normalState.add(verticalBackground);
        
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        SkinManager.getInstance().register(verticalButton.getIdentification().getID(), "DEFAULT_SKIN", skinMap);
        verticalButton.setSkinId("DEFAULT_SKIN");

        Component verticalText = new Component(screen.getIdentification().getID() + "_VERT_TEXT");
        verticalText.getIdentification().addTag("FADING_BUTTON_GROUP");
        verticalText.getIdentification().addTag("CHILD_CLIPPABLE_GROUP");
        verticalText.getIdentification().addTag("PINNABLE_GROUP");
        verticalText.add(new Image(verticalText, "criterioncollection"));
        verticalText.setDepth(10);
        verticalText.setY(shift);
        verticalText.setX(offsetX);
        // The text argument sets the opacity of the image component.
        verticalText.setAlpha(text);
        screen.add(verticalText);
        
        Spacer spacer = new Spacer();
        spacer.setX(verticalBackground.getWidth());
        spacer.setWidth(5);
        spacer.setHeight(buttonHeight);
        spacer.setDepth(-1);
        screen.addSpacer(spacer);
    }
    /**
     * Adds both arrow indicators, with the previous arrow visible and no horizontal offset.
     */
    public static void addDefaultPrevNextButtons(Screen screen)
    {
        addPrevNextButtons(screen, true, 0);
    }

    /**
     * Creates two non-focusable arrow widgets on the screen's content, with ids ending
     * _PREV_BUTTON and _NEXT_BUTTON and tags PREV_INDIC and NEXT_INDIC, each skinned with one
     * normal state that holds its arrow image. xOffset moves each arrow image within its skin.
     * visible is set only on the previous arrow; the next arrow keeps the widget's default
     * visibility.
     */
    public static void addPrevNextButtons(Screen screen, boolean visible, int xOffset)
    {
        Widget button = new Widget(screen.getIdentification().getID() + "_PREV_BUTTON", "DEFAULT_SKIN");
        SkinState normalState = new SkinState(button, false);
        Image verticalBackground = new Image(null, ResourceLoader.getInstance().loadImage(ButtonFactory.upArrowKey));
        verticalBackground.setX(xOffset);
        normalState.add(verticalBackground);
        Map skinMap = new HashMap();
        skinMap.put("NORMAL_STATE", normalState);
        SkinManager.getInstance().register(button.getIdentification().getID(), "DEFAULT_SKIN", skinMap);
        button.setSkinId("DEFAULT_SKIN");
        Widget downButton = new Widget(screen.getIdentification().getID() + "_NEXT_BUTTON", "DEFAULT_SKIN");
        button.getIdentification().addTag("CHILD_CLIPPABLE_GROUP");
        button.getIdentification().addTag("CLIPPABLE_GROUP");
        button.getIdentification().addTag("PREV_INDIC");
        // The arrows are not focus targets; they only indicate.
        button.setFocusable(false);
        screen.getContent().add(button);
        // Depth 20 places the arrows above the vertical button and its text, which use depths 5
        // and 10.
        button.setDepth(20);
        button.setVisible(visible);

        SkinState downNormalState = new SkinState(downButton, false);
        Image verticalDownBackground = new Image(null, ResourceLoader.getInstance().loadImage(ButtonFactory.downArrowKey));
        verticalDownBackground.setX(xOffset);
        downNormalState.add(verticalDownBackground);
        Map downSkinMap = new HashMap();
        downSkinMap.put("NORMAL_STATE", downNormalState);
        SkinManager.getInstance().register(downButton.getIdentification().getID(), "DEFAULT_SKIN", downSkinMap);
        downButton.setSkinId("DEFAULT_SKIN");

        downButton.getIdentification().addTag("CHILD_CLIPPABLE_GROUP");
        downButton.getIdentification().addTag("CLIPPABLE_GROUP");
        downButton.getIdentification().addTag("NEXT_INDIC");
        downButton.setFocusable(false);
        screen.getContent().add(downButton);
        downButton.setDepth(20);
    }
    
    /**
     * Builds the three states of a slide marker. With isContainer true, the marker image is in
     * every state, the active or inactive image is centered over it in the selected and disabled
     * states, and the states are registered as the shared BOOKMARK_SKIN instead of per widget.
     * With isContainer false, only the active or inactive image is shown, the normal state stays
     * empty, and the component is resized to the marker and registered under its id and skinKey.
     */
    public static void addSlideMarker(Widget baseComponent, String skinKey, boolean isContainer)
    {
        SkinState normalState = new SkinState(baseComponent, false);
        Image normalImage = new Image(normalState, "slide_marker");
        if(isContainer)
        {
            normalState.add(normalImage);
        }
        // The normal state takes the marker image's size even when that image is not added, and
        // the other states copy it, so all three states share one size.
        normalState.setWidth(normalImage.getWidth());
        normalState.setHeight(normalImage.getHeight());
        
        SkinState selectedState = new SkinState(baseComponent, false);
        if(isContainer)
        {
            Image selectedImage = new Image(selectedState, "slide_marker");
            selectedState.add(selectedImage);
        }
        Image selectedTempImage = new Image(selectedState, "slide_marker_active");
        if(isContainer)
        {
            selectedTempImage.setAlignment(Alignment.CENTER);
        }
        selectedState.add(selectedTempImage);
        selectedState.setWidth(normalState.getWidth());
        selectedState.setHeight(normalState.getHeight());

        SkinState disabledState = new SkinState(baseComponent, false);
        if(isContainer)
        {
            Image disabledBackground = new Image(selectedState, "slide_marker");
            disabledState.add(disabledBackground);
        }
        Image disabledImage = new Image(disabledState, "slide_marker_inactive");
        if(isContainer)
        {
            disabledImage.setAlignment(Alignment.CENTER);
        }
        disabledState.add(disabledImage);
        disabledState.setWidth(normalState.getWidth());
        disabledState.setHeight(normalState.getHeight());
        
        if(isContainer)
        {
            SkinStateMap skinStateMap = new SkinStateMap();
            // The shared skin's default state is set to SkinStateMap.defaultMode.
            skinStateMap.setDefaultState(SkinStateMap.defaultMode);
            skinStateMap.put("NORMAL_STATE", normalState);
            skinStateMap.put("SELECTED_STATE", selectedState);
            skinStateMap.put("DISABLED_STATE", disabledState);
            SkinManager.getInstance().register("BOOKMARK_SKIN", skinStateMap);
        }
        else
        {
            baseComponent.setWidth(normalState.getWidth());
            baseComponent.setHeight(normalState.getHeight());

            Map skinMap = new HashMap();
            skinMap.put("NORMAL_STATE", normalState);
            skinMap.put("SELECTED_STATE", selectedState);
            skinMap.put("DISABLED_STATE", disabledState);
            SkinManager.getInstance().register(baseComponent.getIdentification().getID(), skinKey, skinMap);
        }
    }
}
