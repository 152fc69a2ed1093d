/*
 * Captures every argument of one of two composable calls so the call can be replayed later through
 * Function2 with a Composer and an Integer. Each constructor fixes the variant and packs its
 * arguments into shared slots: five untyped Object fields plus typed float, flag, modifier,
 * content and int fields. invoke casts the slots back and calls the matching function. The
 * author-hero constructor sets variant 0, and the search-bar constructor sets variant 1.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import com.obdavex.mva.core.compose.view.authors.AuthorHeroKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarOrHeroLambda implements Function2 {
  public final int variant;
  /**
   * Replayed unchanged, together with defaults. The Integer given to invoke is passed separately,
   * after the Composer.
   */
  public final int changed;
  /**
   * Holds a String for variant 0 and a Function2 for variant 1. The other Object slots are
   * likewise typed by variant.
   */
  public final Object firstValue;
  public final Object secondValue;
  public final Object thirdValue;
  public final Object fourthValue;
  public final Object fifthValue;
  public final Function3 content;
  public final boolean flag;
  public final int defaults;
  public final float firstFloat;
  public final float secondFloat;
  public final Modifier modifier;

  /**
   * Sets variant 1. The two floats are stored in firstFloat and secondFloat and are handed back to
   * the search-bar call after the colors.
   */
  public SearchBarOrHeroLambda(Function2 function2, boolean z, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, Function3 function3, int i, int i2) {
    this.variant = 1;
    this.firstValue = function2;
    this.flag = z;
    this.secondValue = function1;
    this.modifier = modifier;
    this.thirdValue = shape;
    this.fourthValue = searchBarColors;
    this.firstFloat = f;
    this.secondFloat = f2;
    this.fifthValue = windowInsets;
    this.content = function3;
    this.changed = i;
    this.defaults = i2;
  }

  public SearchBarOrHeroLambda(float f, String str, String str2, Modifier modifier, String str3, float f2, boolean z, ImagePainterState imagePainterState, ContentScale contentScale, Function3 function3, int i, int i2) {
    this.variant = 0;
    this.firstFloat = f;
    this.firstValue = str;
    this.secondValue = str2;
    this.modifier = modifier;
    this.thirdValue = str3;
    this.secondFloat = f2;
    this.flag = z;
    this.fourthValue = imagePainterState;
    this.fifthValue = contentScale;
    this.content = function3;
    this.changed = i;
    this.defaults = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The casts hold because each variant is set only by the constructor that stored matching
    // types. The Integer argument is unboxed, so a null throws.
    switch (this.variant) {
      case 0:
        return AuthorHeroKt.recomposeAuthorHero(this.firstFloat, (String) this.firstValue, (String) this.secondValue, this.modifier, (String) this.thirdValue, this.secondFloat, this.flag, (ImagePainterState) this.fourthValue, (ContentScale) this.fifthValue, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
      default:
        return SearchBarKt.z((Function2) this.firstValue, this.flag, (Function1) this.secondValue, this.modifier, (Shape) this.thirdValue, (SearchBarColors) this.fourthValue, this.firstFloat, this.secondFloat, (WindowInsets) this.fifthValue, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
