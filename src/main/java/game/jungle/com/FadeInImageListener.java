package game.jungle.com;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.c.b;
import com.c.a.b.f.c;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Anima la prima visualizzazione di ogni immagine caricata.
 */
class FadeInImageListener extends c {
    static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void a(String imageUri, View view, android.graphics.Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !displayedUrls.contains(imageUri);
            if (firstDisplay) {
                b.a(imageView, 500);
                displayedUrls.add(imageUri);
            }
        }
    }
}
