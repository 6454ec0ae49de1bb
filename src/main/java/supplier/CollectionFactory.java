package supplier;

/** Makes the collections a cache keeps its entries in. */
public interface CollectionFactory {
    Object createCollection();

    Object createList();
}
