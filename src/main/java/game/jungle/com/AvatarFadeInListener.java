/*
 * Fades a loaded avatar in over 500 ms the first time its URL loads. The URL is then stored in a
 * list shared by all instances, so later loads of the same URL show without the animation.
 */
package game.jungle.com;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class AvatarFadeInListener extends SimpleImageLoadingListener
{
  // Images already faded in once are shown without animation afterwards
  static final List<String> shownUrls = Collections.synchronizedList(new LinkedList());

  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    // A failed load passes a null bitmap, and the view is left untouched.
    if (loadedImage != null)
    {
      ImageView imageView = (ImageView)view;
      if (!shownUrls.contains(imageUri))
      {
        FadeInBitmapDisplayer.animate(imageView, 500);
        shownUrls.add(imageUri);
      }
    }
  }
}
