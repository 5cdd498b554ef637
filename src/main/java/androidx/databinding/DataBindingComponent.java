package androidx.databinding;

/**
 * The app's binding component: supplies the ImageLoader the bindings load images with.
 */
public interface DataBindingComponent {
    /**
     * Called by the movie detail binding on every movie change to load the poster.
     */
    com.lornevo.yunotv.binding.ImageLoader a();
}
