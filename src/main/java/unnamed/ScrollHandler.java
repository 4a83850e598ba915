package unnamed;

import java.awt.event.KeyEvent;

/**
 * Moves a scroll bar label's text bounds by step on each key press and scrolls the panel's content
 * in proportion.
 */
public class ScrollHandler  extends ScrollBase
{
    private int step;
    private int limit;
    private String barId;
    private String panelId;
    public boolean handleKey(Event event)
    {
        Group panel= (Group)Registry.getInstance().getObject(panelId);
        Label bar= (Label)Registry.getInstance().getObject(barId);
        Bounds textBounds = bar.getTextBounds();
        int y=textBounds.getY();
        // VK_DOWN moves the bounds up; any other key moves them down.
        if(event.getKeyCode()==KeyEvent.VK_DOWN)
        {
			y-=step;
			//if the content's bottom would already be within the bar's height, ignore event
        	if(y+textBounds.getHeight()+limit<=bar.getHeight())
        		return keyHandled;
        }
        else
        {
			y +=step;
			//clamp at the top
			if( y >= limit )
				y=0;
        }
        textBounds.setY(y);
        float barHeight=bar.getHeight();
        float leftTextToMove=barHeight-panel.getContent().getHeight();
        float boundsTravel=textBounds.getHeight() - barHeight;
        // Maps the bar offset to a content offset. For example, with bar height 100, content
        // height 300 and bounds height 150: leftTextToMove is -200 and boundsTravel is 50. Then
        // y=0 gives shift 0 (top), and y=-50 gives shift -200 (bottom).
        float shift=leftTextToMove - leftTextToMove * (y + boundsTravel) / boundsTravel;
        panel.getContent().setY((int) shift);
        // Requests a resume so the change is redrawn.
        EventManager.getInstance().requestResume();
        return keyHandled;
    }

	public void setStep(int step)
	{
		this.step=step;
	}
	public void setBarId(String bar)
	{
		this.barId=bar;
	}
	public void setLimit(int limit)
	{
		this.limit=limit;
	}
	public void setPanelId(String panel)
	{
		this.panelId=panel;
	}
}
