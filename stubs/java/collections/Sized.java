package collections;

/** Stand-in under an invented name for java.util.Collection (the decompiled code casts to it to read size). */
public interface Sized extends java.util.Collection {
}
