package unnamed;

public enum SheetType {
    SECONDARY
}
