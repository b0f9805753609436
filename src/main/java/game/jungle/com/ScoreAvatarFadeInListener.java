package game.jungle.com;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.c.b;
import com.c.a.b.f.c;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ScoreAvatarFadeInListener extends c
{
  // Images already faded in once are shown without animation afterwards
  static final List<String> shownUrls = Collections.synchronizedList(new LinkedList());

  public void a(String paramString, View paramView, Bitmap paramBitmap)
  {
    if (paramBitmap != null)
    {
      ImageView localImageView = (ImageView)paramView;
      if (!shownUrls.contains(paramString))
      {
        b.a(localImageView, 500);
        shownUrls.add(paramString);
      }
    }
  }
}
