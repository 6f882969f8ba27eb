/*
 * Returns a new, dependency-free PhotoViewModel on every get call; INSTANCE lets callers share one
 * stateless factory.
 */
package app.gallery.photo;

import com.ralvilia.galleries.photo.PhotoViewModel;

import javax.inject.Provider;

/**
 * Creates instances of PhotoViewModel.
 */
public final class PhotoViewModelFactory implements Provider {
  public static final PhotoViewModelFactory INSTANCE = new PhotoViewModelFactory();

  @Override
  public Object get() {
    return new PhotoViewModel();
  }
}
