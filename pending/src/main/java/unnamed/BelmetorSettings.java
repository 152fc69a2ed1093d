/*
 * Holds one shared, mutable settings object that getInstance creates lazily with the defaults set
 * in the constructor. Callers read and write the public fields directly. Only creation is
 * synchronized, so later writes from several threads are not coordinated by this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class BelmetorSettings {

    /**
     * It is volatile so that a thread reading a non-null reference in getInstance also sees the
     * constructor's field writes.
     */
    public static volatile BelmetorSettings instance;

    public final FeatureState disabledState;
    public boolean enabledK;
    public boolean enabledL;
    public boolean enabledM;
    public boolean enabledN;
    public boolean enabledO;
    public boolean enabledP;
    public boolean enabledQ;
    public boolean enabledR;
    public long timestamp;
    public NetworkDetailsLocalDao themeConfig;
    public ColorTheme themeMode;
    public int primaryColor;
    public int secondaryColor;
    public boolean autoDetect;
    public final boolean enabledC;
    public final boolean enabledD;
    public final int flagF;
    public int delayMs;

    public ButtonPosition floatingButtonPosition;

    public String stringV;
    public MessageActionHandler nullableW;
    public boolean enabledU;
    public Locale locale;
    public Locale userLocale;

    public final int gridColumns;
    public final int gridRows;
    /**
     * Backed by a WeakHashMap, so an element is dropped once nothing else holds a strong reference
     * to it; no strong reference is kept here.
     */
    public final Set weakRegistry;
    public final ArrayList pendingItems;
    public boolean flagY;
    public boolean flagA;
    public float scale;

    public ExtraItem[] extraItems;

    /**
     * A LinkedHashMap iterates in insertion order; 3 is only the initial capacity, not a size
     * limit.
     */
    public final LinkedHashMap cache;

    public ConfigSnapshot reportingConfig;

    public BelmetorSettings() {
        this.primaryColor = -12869123;
        this.secondaryColor = -3815737;
        this.themeMode = ColorTheme.InstabugColorThemeLight;
        this.enabledK = true;
        this.enabledL = false;
        this.enabledM = false;
        this.enabledN = false;
        this.enabledO = false;
        this.enabledP = false;
        this.enabledQ = false;
        this.enabledR = false;
        this.disabledState = FeatureState.DISABLED;
        this.weakRegistry = Collections.newSetFromMap(new WeakHashMap());
        this.enabledU = true;
        this.stringV = null;
        this.nullableW = null;
        this.gridColumns = 2;
        this.flagY = false;
        this.gridRows = 1;
        this.flagA = false;
        this.scale = 1.0f;
        this.enabledC = true;
        this.enabledD = true;
        this.flagF = 500;
        // -1 is the default until a caller assigns another value.
        this.delayMs = -1;
        this.floatingButtonPosition = ButtonPosition.BOTTOM_RIGHT;
        this.extraItems = null;
        this.pendingItems = new ArrayList();
        this.cache = new LinkedHashMap(3);
    }

    public static BelmetorSettings getInstance()
    {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // re-read inside the lock stops two racing threads from each building an instance.
        BelmetorSettings result = instance;
        if (result == null) {
            synchronized (BelmetorSettings.class) {
                result = instance;
                if (result == null) {
                    // Publishing through the volatile field makes the fully built object visible;
                    // the local copy saves a second volatile read.
                    instance = result = new BelmetorSettings();
                }
            }
        }
        return result;
    }

}
