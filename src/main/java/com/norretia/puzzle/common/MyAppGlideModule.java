/*
 * Configures Glide's caches when the library builds its shared instance. The memory cache and
 * bitmap pool get twelve times the sizes that MemorySizeCalculator suggests, and images are cached
 * on disk in the directory that FileUtil returns.
 */
package com.norretia.puzzle.common;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.norretia.puzzle.util.FileUtil;

public final class MyAppGlideModule extends AppGlideModule {
   @Override
   public boolean isManifestParsingEnabled() {
      // Returning false makes Glide skip scanning the manifest for older module entries, so only
      // this module's options take effect.
      return false;
   }

   @Override
   public void applyOptions(Context context, GlideBuilder builder) {
      // The bitmap pool estimate is based on three screens' worth of pixels, and that figure is
      // then scaled below.
      MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setBitmapPoolScreens(3).build();
      int memoryCacheSize = calculator.getMemoryCacheSize();
      int bitmapPoolSize = calculator.getBitmapPoolSize();
      // Each calculated size is multiplied by 12, so a suggested 10,000,000 bytes becomes
      // 120,000,000. If the product exceeds Integer.MAX_VALUE, the double-to-int cast clamps it to
      // that maximum instead of wrapping around.
      builder.setMemoryCache(new LruResourceCache(((int)(((double)memoryCacheSize) * 12))));
      builder.setBitmapPool(new LruBitmapPool(((int)(((double)bitmapPoolSize) * 12))));
      // The second argument is the disk cache's size limit in bytes. Once the limit is reached,
      // the least recently used entries are evicted.
      builder.setDiskCache(new DiskLruCacheFactory(FileUtil.getPicCacheDirectory(context), 1449616000));
   }
}
