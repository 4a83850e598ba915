/*
 * Indexes rectangles in a grid of buckets over a 1920 by 1080 area, so overlap tests only look at
 * rectangles that share a cell with the queried area. insert and remove compute the same clamped
 * cell range and add the rectangle to, or drop it from, each covered cell; query and intersects
 * scan that range for the area's bounds. A rectangle spanning several cells is stored once per
 * cell, which is why the scans deduplicate.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class SpatialGrid
{
    /**
     * Indexed [column][row]; each list holds the rectangles whose span touches that cell, so a
     * rectangle may appear in several lists.
     */
    private LinkedList[][] cells;
    private int cellWidth;
    private int cellHeight;
    private int columnCount;
    private int rowCount;

    /**
     * Both counts must be positive, since a zero count throws ArithmeticException in the division
     * below. Cell size rounds down: with 7 columns each cell is 274 pixels wide, and x values from
     * 1918 up clamp into the last column.
     */
    public SpatialGrid(int columnCount, int rowCount)
    {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.cells = new LinkedList[columnCount][rowCount];
        this.cellWidth = 1920 / columnCount;
        this.cellHeight = 1080 / rowCount;
        for(int i = 0; i < columnCount; i++)
        {
            for(int j = 0; j < rowCount; j++)
            {
                this.cells[i][j] = new LinkedList();
            }
        }
    }
    
    public void clear()
    {
        for(int i = 0; i < cells.length; i++)
        {
            for(int j = 0; j < cells[i].length; j++)
            {
                cells[i][j].clear();
            }
        }
    }
    
    public void insert(Rectangle rectangle)
    {
        // The range covers cells from x/cellWidth to (x+width)/cellWidth inclusive, clamped to the
        // grid. With cellWidth 240, a rectangle at x 230 with width 20 spans columns 0 and 1;
        // negative or off-screen coordinates land in the edge cells.
        int minCol = Math.max(Math.min(rectangle.x / cellWidth, columnCount - 1), 0);
        int minRow = Math.max(Math.min(rectangle.y / cellHeight, rowCount - 1), 0);
        int maxCol = Math.max(Math.min((rectangle.x + rectangle.width) / cellWidth, columnCount - 1), 0);
        int maxRow = Math.max(Math.min((rectangle.y + rectangle.height) / cellHeight, rowCount - 1), 0);

        for(int i = minCol; i <= maxCol; i++)
        {
            for(int j = minRow; j <= maxRow; j++)
            {
                cells[i][j].add(rectangle);
            }
        }
    }
    
    /**
     * The rectangle must have the same position and size as when it was inserted, because the
     * cells are recomputed from its current geometry; each covered cell drops one element equal to
     * it.
     */
    public void remove(Rectangle rectangle)
    {
        int minCol = Math.max(Math.min(rectangle.x / cellWidth, columnCount - 1), 0);
        int minRow = Math.max(Math.min(rectangle.y / cellHeight, rowCount - 1), 0);
        int maxCol = Math.max(Math.min((rectangle.x + rectangle.width) / cellWidth, columnCount - 1), 0);
        int maxRow = Math.max(Math.min((rectangle.y + rectangle.height) / cellHeight, rowCount - 1), 0);
        
        for(int i = minCol; i <= maxCol; i++)
        {
            for(int j = minRow; j <= maxRow; j++)
            {
                cells[i][j].remove(rectangle);
            }
        }
    }

    /**
     * Returns overlap regions, not the stored rectangles: each stored rectangle that intersects
     * the area contributes its intersection with the area. Null bounds give an empty list.
     */
    public Collection query(Bounds area)
    {
        Rectangle bounds = area.getBounds();
        LinkedList results = new LinkedList();
        if(bounds != null)
        {
            int minCol = Math.max(Math.min(bounds.x / cellWidth, columnCount - 1), 0);
            int minRow = Math.max(Math.min(bounds.y / cellHeight, rowCount - 1), 0);
            int maxCol = Math.max(Math.min((bounds.x + bounds.width) / cellWidth, columnCount - 1), 0);
            int maxRow = Math.max(Math.min((bounds.y + bounds.height) / cellHeight, rowCount - 1), 0);
    
            // A rectangle spanning several cells is met more than once, and the set makes it count
            // once. The set compares rectangles by equality, so two stored rectangles with
            // identical geometry also give a single result.
            HashSet set = new HashSet();
            Rectangle rectangle;
            for(int i = minCol; i <= maxCol; i++)
            {
                for(int j = minRow; j <= maxRow; j++)
                {
                    Iterator iterator = cells[i][j].iterator();
                    while(iterator.hasNext())
                    {
                        rectangle = (Rectangle) iterator.next();
                        if(!set.contains(rectangle))
                        {
                            set.add(rectangle);
                            if(bounds.intersects(rectangle))
                            {
                                results.add(bounds.intersection(rectangle));
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    /**
     * Same scan as query but returns true at the first stored rectangle that overlaps the area;
     * null bounds, or no overlap, give false.
     */
    public boolean intersects(Bounds area)
    {
        Rectangle bounds = area.getBounds();
        if(bounds != null)
        {
            int minCol = Math.max(Math.min(bounds.x / cellWidth, columnCount - 1), 0);
            int minRow = Math.max(Math.min(bounds.y / cellHeight, rowCount - 1), 0);
            int maxCol = Math.max(Math.min((bounds.x + bounds.width) / cellWidth, columnCount - 1), 0);
            int maxRow = Math.max(Math.min((bounds.y + bounds.height) / cellHeight, rowCount - 1), 0);
    
            HashSet set = new HashSet();
            Rectangle rectangle;
            for(int i = minCol; i <= maxCol; i++)
            {
                for(int j = minRow; j <= maxRow; j++)
                {
                    Iterator iterator = cells[i][j].iterator();
                    while(iterator.hasNext())
                    {
                        rectangle = (Rectangle) iterator.next();
                        if(!set.contains(rectangle))
                        {
                            set.add(rectangle);
                            if(bounds.intersects(rectangle))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
