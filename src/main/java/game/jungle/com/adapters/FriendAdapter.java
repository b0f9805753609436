/*
 * Lists participants as rows with a rounded avatar loaded from each item's description and its
 * label as the name. A private list, filled by add and addFriend along with the ArrayAdapter's own
 * store, feeds getCount, getItem and binding. Rows are inflated once and reused through a
 * FriendViewHolder kept in the view tag.
 */
package game.jungle.com.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.R;
import game.jungle.com.model.ParticipantInfo;
import game.jungle.com.utils.GameTextView;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends ArrayAdapter {

	private List<ParticipantInfo> friends = new ArrayList<ParticipantInfo>();
	private ImageLoadingListener imageListener = new FriendImageListener();

	@Override
	public void add(Object o) {

		// Anything that is not a ParticipantInfo fails with ClassCastException.
		addFriend((ParticipantInfo) o);
	}

	@Override
	public Object getItem(int position) {

		return getFriendAt(position);
	}

	public FriendAdapter(Context context, int resource) {
		super(context, resource);

	}

	public void addFriend(ParticipantInfo friend) {

		// The private list is updated first so the notification from super.add already sees the
		// new count.
		friends.add(friend);
		super.add(friend);

	}

	@Override
	public int getCount() {

		return friends.size();
	}

	public ParticipantInfo getFriendAt(int index) {

		return friends.get(index);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		FriendViewHolder viewHolder;

		// Only a fresh row is inflated and searched; a recycled row brings its holder in the tag.
		if (view == null) {

			view = ((LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.fbfriend_avatar, viewGroup, false);
			viewHolder = setupViews(new FriendViewHolder(), view);

			view.setTag(viewHolder);
		} else {

			viewHolder = (FriendViewHolder) view.getTag();
		}

		bindData(viewHolder, position);

		return view;
	}

	private FriendViewHolder setupViews(FriendViewHolder vHolder, View view) {

		vHolder.avatar = (ImageView) view.findViewById(R.id.fbfrienduseravatar);
		vHolder.name = (GameTextView) view.findViewById(R.id.fbfriendusername);

		return vHolder;
	}

	private void bindData(FriendViewHolder vHolder, int index) {

		ParticipantInfo item = getFriendAt(index);

		// The description field serves as the avatar URL; a null or empty one shows the default
		// user image.
		ImageLoader.getInstance().displayImage(item.description, vHolder.avatar,
				buildOptions(), imageListener);

		vHolder.name.setText(item.label);

	}

	private DisplayImageOptions buildOptions() {

		// The later displayer call replaces the rounded one, since the builder keeps the last
		// value, so avatars fade in over 300 ms without rounded corners; the default image covers
		// loading, empty URLs and failures.
		return new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.userdefault)
				.showImageForEmptyUri(R.drawable.userdefault)
				.showImageOnFail(R.drawable.userdefault)
				.displayer(new FadeInBitmapDisplayer(300)).build();
	}

}
