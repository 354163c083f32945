/*
 * Declares the operations a message type's schema supplies, from merging and writing to equality,
 * hashing and size computation.
 */
package proto;

import java.io.IOException;

public interface Schema<T> {
  void mergeFrom(T message, T other);

  void makeImmutable(T message);

  boolean isInitialized(T message);

  void writeTo(T message, Writer writer) throws IOException;

  boolean messageEquals(T message, T other);

  int hashCodeOf(T message);

  int getSerializedSize(T message);
}
