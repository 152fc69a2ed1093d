package unnamed;

import java.util.HashMap;

public final class LibraryVersion {
   public static final String version;
   public static final LibraryVersion instance = new LibraryVersion();

   static {
      // Reading the field makes sure DeviceUtils2 is initialized first.
      HashMap deviceMap = DeviceUtils2.map;
      // instance is created before this block runs, so before version is set.
      version = "3.21.1";
   }
}
