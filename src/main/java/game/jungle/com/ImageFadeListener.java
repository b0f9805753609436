/*
 * Sets CENTER_CROP on every loaded image, then fades in only the first completed load of each URI.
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

/**
 * Anima la prima visualizzazione di ogni immagine, ritagliata al centro.
 */
class ImageFadeListener extends SimpleImageLoadingListener {
    /**
     * Kept apart from FadeInImageListener's list, so a URI already animated there still fades in
     * here the first time. It is shared by all instances and never pruned in this class.
     */
    static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // This is set before the first-display check, so repeated loads are cropped as well.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            boolean firstDisplay = !displayedUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUrls.add(imageUri);
            }
        }
    }
}
