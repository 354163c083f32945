/*
 * Click handler for VerseOfTheMoment whose behaviour is fixed by the action number given at
 * construction. Action 0 hides the banner list, shows the other list and changes the subtitle
 * text. Any other action renders the header card into a bitmap and saves it as a PNG in the cache
 * "images" folder. It then gets a content URI for that file through FileProvider and opens a share
 * chooser carrying the image and a text with the app's store link. The activity's binding must be
 * set before a click; each read of it throws an uninitialized-property exception when it is null.
 */
package app.cydalio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.binding.HomeBinding;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled on its own; every other value takes the share branch.
     */
    public final int action;
    public final VerseOfTheMoment activity;

    public ShareClickListener(VerseOfTheMoment activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (action) {
                case 0:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    HomeBinding binding = activity.binding;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.bannerView).setVisibility(View.GONE);

                    // The binding is read from the activity again before each use, and each read
                    // is null-checked separately.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.listView.setVisibility(View.VISIBLE);


                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.subtitleText.setText("Set Text Color");
                    return;
                default:
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    HomeBinding cardBinding = activity.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View cardView = cardBinding.headerCard;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.idTodayDuaCardView");
                    // The bitmap takes the card's current laid-out size. If the card has not been
                    // laid out yet (width or height 0), Bitmap.createBitmap throws
                    // IllegalArgumentException.
                    Bitmap returnedBitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(returnedBitmap);
                    Drawable bgDrawable = cardView.getBackground();
                    Intrinsics.checkNotNullExpressionValue(bgDrawable, "this.background");
                    // The background drawable is painted onto the canvas first, and then the card
                    // draws itself on top of it.
                    bgDrawable.draw(canvas);
                    cardView.draw(canvas);

                    Intrinsics.checkNotNullExpressionValue(returnedBitmap, "returnedBitmap");
                    try {
                        File cachePath = new File(activity.getCacheDir(), "images");
                        // The boolean result is ignored because an existing folder also returns
                        // false. If the folder cannot be made, opening the stream below throws an
                        // IOException, which is caught.
                        cachePath.mkdirs();
                        // Overwrites this image every time
                        FileOutputStream stream = new FileOutputStream(cachePath + "/quranVerse.png");
                        // PNG is lossless, so Android ignores the quality argument of 100 for this
                        // format.
                        returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.close();

                    } catch (IOException e) {
                        // A write failure is only logged, and nothing is shared, so no older
                        // image or missing file goes out instead of this card.
                        e.printStackTrace();
                        return;
                    }

                    // Rebuilds the same cache path that was just written, so the URI points at the
                    // freshly saved image.
                    File imagesDir = new File(activity.getCacheDir(), "images");
                    File imageFile = new File(imagesDir, "quranVerse.png");

                    // FileProvider throws IllegalArgumentException if this authority is not
                    // declared or the file lies outside the provider's configured paths.
                    Uri imageUri = FileProvider.getUriForFile(activity, "com.ramadandua.duaazkar.fileprovider", imageFile);

                    // The chooser opens only when a URI was obtained; otherwise the click ends
                    // here.
                    if (imageUri != null) {
                        // This indented multi-line literal is trimmed by the steps below. The
                        // blank first and last lines are dropped and the common 20-space indent is
                        // removed, which leaves two lines: "Share :" and the store link line with
                        // the package name.
                        String shareText = "\n                    Share :\n                    https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n                    ";
                        Intrinsics.checkNotNullParameter(shareText, "<this>");
                        // Split the text into lines
                        List lines = StringsKt.lines(shareText);
                        ArrayList nonBlankLines = new ArrayList<>();
                        Iterator iterator = lines.iterator();
                        while (iterator.hasNext()) {
                            Object line = iterator.next();
                            if (!StringsKt.isBlank((String) line)) {
                                nonBlankLines.add(line);
                            }
                        }
                        // Leading whitespace width of each non-blank line
                        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
                        for (String line : (ArrayList<String>) nonBlankLines) {
                            int length = line.length();
                            int indent = 0;
                            // Counts the leading whitespace characters. Only non-blank lines reach
                            // this loop, so a non-whitespace character is always found, and the -1
                            // fallback below applies only to all-whitespace input.
                            while (true) {
                                if (indent >= length) {
                                    indent = -1;
                                    break;
                                }
                                if (!CharsKt.isWhitespace(line.charAt(indent))) {
                                    break;
                                }
                                indent++;
                            }
                            if (indent == -1) {
                                indent = line.length();
                            }
                            indents.add(Integer.valueOf(indent));
                        }
                        Iterator indentIterator = indents.iterator();
                        Comparable smallest;
                        // Takes the smallest indent. When no line is non-blank, smallest stays
                        // null and minIndent falls back to 0.
                        if (!indentIterator.hasNext()) {
                            smallest = null;
                        } else {
                            smallest = (Comparable) indentIterator.next();
                            while (indentIterator.hasNext()) {
                                Comparable next = (Comparable) indentIterator.next();
                                if (smallest.compareTo(next) > 0) {
                                    smallest = next;
                                }
                            }
                        }
                        Integer minIndentValue = (Integer) smallest;
                        int minIndent;
                        if (minIndentValue != null) {
                            minIndent = minIndentValue;
                        } else {
                            minIndent = 0;
                        }
                        int length = shareText.length();
                        // The capacity is just the text's length, which serves as a size hint for
                        // the builder.
                        int capacity = lines.size() * 0 + length;
                        int lastIndex = lines.size() - 1;
                        // Drop the common indent and blank first/last lines
                        ArrayList trimmedLines = new ArrayList<>();
                        Iterator lineIterator = lines.iterator();
                        int index = 0;
                        while (lineIterator.hasNext()) {
                            Object item = lineIterator.next();
                            int nextIndex = index + 1;
                            // The index can only be negative after the int counter overflows past
                            // Integer.MAX_VALUE lines.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String line = (String) item;
                            String trimmed;
                            // A line is kept unless it is blank and is also the first or last
                            // line, so blank lines in the middle survive as trimmed lines.
                            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                                Intrinsics.checkNotNullParameter(line, "<this>");
                                // minIndent is either a character count or 0, so it is never
                                // negative here; the check throws only on a negative count.
                                if (minIndent < 0) {
                                    String message = "Requested character count " + minIndent + " is less than zero.";
                                    throw new IllegalArgumentException(message.toString());
                                }
                                // The cut point is clamped to the line's length, so a line shorter
                                // than the common indent becomes empty instead of making substring
                                // throw.
                                int start = line.length();
                                if (minIndent <= start) {
                                    start = minIndent;
                                }
                                trimmed = line.substring(start);
                                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
                            } else {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                trimmedLines.add(trimmed);
                            }
                            index = nextIndex;
                        }
                        StringBuilder builder = new StringBuilder(capacity);
                        builder.append("");
                        int count = 0;
                        // Joins the kept lines with "\n", with no separator before the first.
                        // Every element is a String, so the CharSequence branch is the one taken.
                        for (Object line : trimmedLines) {
                            if (++count > 1) {
                                builder.append("\n");
                            }
                            CharSequence sequence;
                            if (line == null || line instanceof CharSequence) {
                                sequence = (CharSequence) line;
                            } else {
                                if (line instanceof Character) {
                                    builder.append(((Character) line).charValue());
                                    continue;
                                }
                                sequence = String.valueOf(line);
                            }
                            builder.append(sequence);
                        }
                        builder.append("");
                        String shareBody = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(shareBody, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Lets the app that receives the share read the content URI without
                        // holding storage permission itself.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The content resolver asks FileProvider for the MIME type, which it
                        // derives from the ".png" file extension.
                        shareIntent.setDataAndType(imageUri, activity.getContentResolver().getType(imageUri));

                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // Wraps the send intent in a system chooser titled with R.string.ShareApp,
                        // so the user picks the target app.
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.ShareApp)));
                    }
                    return;
            }
        } catch (Throwable error) {
            throw error;
        }
    }
}
