package unnamed;

/**
 * Lambda that returns the held descriptor for either {@code kind}.
 */
public final class ItemProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        int switchingVar = this.kind;

        // Both kinds return the same owner cast to ReceiverParameterDescriptor, and any other owner throws
        // ClassCastException. Other kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                return (kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor) this.owner;
            case 1 :
                return (kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor) this.owner;
            default:
                throw null;
        }
    }

    public ItemProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
