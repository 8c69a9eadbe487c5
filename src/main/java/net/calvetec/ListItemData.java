/*
 * Plain holder for one list row's icon, title and subtitle, filled through setters before the row
 * is shown; nothing is checked, so any field may stay null.
 */
package net.calvetec;

import android.graphics.drawable.Drawable;

public class ListItemData
{
        private Drawable icon;
        private String subtitle;
        private String title;

        public Drawable getIcon()
        {
                return icon;
        }

        public void setIcon(Drawable icon)
        {
                this.icon = icon;
        }

        public void setTitle(String title)
        {
                this.title = title;
        }

        public String getTitle()
        {
                return title;
        }

        public void setSubtitle(String subtitle)
        {
                this.subtitle = subtitle;
        }
}
