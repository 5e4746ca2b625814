/*
 * Describes one GraphQL mutation, savePod, for the Apollo client: it holds eleven input values,
 * turns them into a request body, and parses the server's reply into typed objects. Values come in
 * through the constructor or the Builder, which reject null strings and store them in an immutable
 * Variables object. Variables exposes them both as an ordered map and through a marshaller that
 * writes them under the names the query document declares. The client composes a body from
 * QUERY_DOCUMENT plus those variables, then calls a parse overload, which hands the reply to
 * Data.Mapper and from there to SavePod.Mapper. Data and SavePod are immutable value types with
 * cached toString and hashCode, and marshallers that write fields back in the same order used for
 * reading.
 */
package com.talrozo.driver.pod;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.talrozo.driver.pod.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class SavePodMutation implements Mutation<SavePodMutation.Data, SavePodMutation.Data, SavePodMutation.Variables> {
  /**
   * Constant handed out by operationId(); it is shared by every instance because nothing in it
   * depends on the variables.
   */
  public static final String OPERATION_ID = "1902775f1b0cceb3d690bed15ebf17562d653e9fc4b32807ccb099c3b9b01574";

  /**
   * Minified once, when the class loads. Every $name in the variable list must match a key that
   * Variables.marshaller writes. The selection set (__typename, id, uid and the two URLs) must
   * match SavePod.$responseFields, or reading the reply fails.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SavePodMutation($coords: String!, $client_id: Int!, $driver_id: Int!, $oid: String!, $order_id: Int!, $address_id: String!, $pod_location: String!, $pod_package_url: String!, $pod_house_number_url: String!, $pod_location_note: String!, $pod_timestamp: String!) {\n"
        + "  savePod(input: {coords: $coords, client_id: $client_id, driver_id: $driver_id, oid: $oid, order_id: $order_id, address_id: $address_id, pod_location: $pod_location, pod_package_url: $pod_package_url, pod_house_number_url: $pod_house_number_url, pod_location_note: $pod_location_note, pod_timestamp: $pod_timestamp}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    uid\n"
        + "    pod_package_url\n"
        + "    pod_house_number_url\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName that always returns the same operation name the document declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SavePodMutation";
    }
  };

  private final SavePodMutation.Variables variables;

  /**
   * The three int ids cannot be null and have no range check, so 0 or negative values pass through
   * unchanged.
   */
  public SavePodMutation(
      @NotNull String coords,
      int client_id,
      int driver_id,
      @NotNull String oid,
      int order_id,
      @NotNull String address_id,
      @NotNull String pod_location,
      @NotNull String pod_package_url,
      @NotNull String pod_house_number_url,
      @NotNull String pod_location_note,
      @NotNull String pod_timestamp) {
    // Each string parameter is rejected here when null, and the message names it, so the failing
    // argument is reported before any Variables object exists.
    Utils.checkNotNull(coords, "coords == null");
    Utils.checkNotNull(oid, "oid == null");
    Utils.checkNotNull(address_id, "address_id == null");
    Utils.checkNotNull(pod_location, "pod_location == null");
    Utils.checkNotNull(pod_package_url, "pod_package_url == null");
    Utils.checkNotNull(pod_house_number_url, "pod_house_number_url == null");
    Utils.checkNotNull(pod_location_note, "pod_location_note == null");
    Utils.checkNotNull(pod_timestamp, "pod_timestamp == null");
    variables = new SavePodMutation.Variables(coords, client_id, driver_id, oid, order_id, address_id, pod_location, pod_package_url, pod_house_number_url, pod_location_note, pod_timestamp);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SavePodMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SavePodMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call; it holds only a SavePod.Mapper and keeps no per-response
    // state.
    return new SavePodMutation.Data.Mapper();
  }

  /**
   * Returns a Builder with every field unset: the strings are null and the ints are 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the whole reply with this operation's mapper. The custom-typed id field is converted
    // with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so byte input and stream input share one parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means no automatic query persistence and the full QUERY_DOCUMENT in
    // the body, so the server receives the document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same choice as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The caller decides here whether to persist queries and whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  /**
   * Immutable holder of the mutation's eleven inputs. Its fields are set once in the constructor
   * and mirrored into valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String coords;

    private final int client_id;

    private final int driver_id;

    private final @NotNull String oid;

    private final int order_id;

    private final @NotNull String address_id;

    private final @NotNull String pod_location;

    private final @NotNull String pod_package_url;

    private final @NotNull String pod_house_number_url;

    private final @NotNull String pod_location_note;

    private final @NotNull String pod_timestamp;

    /**
     * LinkedHashMap keeps keys in insertion order, which matches the document's variable list. The
     * ints go in as boxed Integers. The map is transient, so it is left out of any Java-serialized
     * form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String coords, int client_id, int driver_id,
        @NotNull String oid, int order_id, @NotNull String address_id,
        @NotNull String pod_location, @NotNull String pod_package_url,
        @NotNull String pod_house_number_url, @NotNull String pod_location_note,
        @NotNull String pod_timestamp) {
      this.coords = coords;
      this.client_id = client_id;
      this.driver_id = driver_id;
      this.oid = oid;
      this.order_id = order_id;
      this.address_id = address_id;
      this.pod_location = pod_location;
      this.pod_package_url = pod_package_url;
      this.pod_house_number_url = pod_house_number_url;
      this.pod_location_note = pod_location_note;
      this.pod_timestamp = pod_timestamp;
      // The map is filled in the same order as the fields. Adding a variable means adding it here,
      // in the marshaller and in QUERY_DOCUMENT.
      this.valueMap.put("coords", coords);
      this.valueMap.put("client_id", client_id);
      this.valueMap.put("driver_id", driver_id);
      this.valueMap.put("oid", oid);
      this.valueMap.put("order_id", order_id);
      this.valueMap.put("address_id", address_id);
      this.valueMap.put("pod_location", pod_location);
      this.valueMap.put("pod_package_url", pod_package_url);
      this.valueMap.put("pod_house_number_url", pod_house_number_url);
      this.valueMap.put("pod_location_note", pod_location_note);
      this.valueMap.put("pod_timestamp", pod_timestamp);
    }

    public @NotNull String coords() {
      return coords;
    }

    public int client_id() {
      return client_id;
    }

    public int driver_id() {
      return driver_id;
    }

    public @NotNull String oid() {
      return oid;
    }

    public int order_id() {
      return order_id;
    }

    public @NotNull String address_id() {
      return address_id;
    }

    public @NotNull String pod_location() {
      return pod_location;
    }

    public @NotNull String pod_package_url() {
      return pod_package_url;
    }

    public @NotNull String pod_house_number_url() {
      return pod_house_number_url;
    }

    public @NotNull String pod_location_note() {
      return pod_location_note;
    }

    public @NotNull String pod_timestamp() {
      return pod_timestamp;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the values that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under its document name. The three ids go out as ints, and the rest
      // go out as strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("coords", coords);
          writer.writeInt("client_id", client_id);
          writer.writeInt("driver_id", driver_id);
          writer.writeString("oid", oid);
          writer.writeInt("order_id", order_id);
          writer.writeString("address_id", address_id);
          writer.writeString("pod_location", pod_location);
          writer.writeString("pod_package_url", pod_package_url);
          writer.writeString("pod_house_number_url", pod_house_number_url);
          writer.writeString("pod_location_note", pod_location_note);
          writer.writeString("pod_timestamp", pod_timestamp);
        }
      };
    }
  }

  /**
   * Mutable collector with one setter per variable. Each setter returns the same Builder so calls
   * can chain, and nothing is checked until build().
   */
  public static final class Builder {
    private @NotNull String coords;

    private int client_id;

    private int driver_id;

    private @NotNull String oid;

    private int order_id;

    private @NotNull String address_id;

    private @NotNull String pod_location;

    private @NotNull String pod_package_url;

    private @NotNull String pod_house_number_url;

    private @NotNull String pod_location_note;

    private @NotNull String pod_timestamp;

    Builder() {
    }

    public Builder coords(@NotNull String coords) {
      this.coords = coords;
      return this;
    }

    public Builder client_id(int client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder driver_id(int driver_id) {
      this.driver_id = driver_id;
      return this;
    }

    public Builder oid(@NotNull String oid) {
      this.oid = oid;
      return this;
    }

    public Builder order_id(int order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder address_id(@NotNull String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder pod_location(@NotNull String pod_location) {
      this.pod_location = pod_location;
      return this;
    }

    public Builder pod_package_url(@NotNull String pod_package_url) {
      this.pod_package_url = pod_package_url;
      return this;
    }

    public Builder pod_house_number_url(@NotNull String pod_house_number_url) {
      this.pod_house_number_url = pod_house_number_url;
      return this;
    }

    public Builder pod_location_note(@NotNull String pod_location_note) {
      this.pod_location_note = pod_location_note;
      return this;
    }

    public Builder pod_timestamp(@NotNull String pod_timestamp) {
      this.pod_timestamp = pod_timestamp;
      return this;
    }

    /**
     * A string that was never set is still null and throws here with its name; for example,
     * builder().coords("x").build() fails with "oid == null". An unset int has no null state and
     * is sent as 0.
     */
    public SavePodMutation build() {
      Utils.checkNotNull(coords, "coords == null");
      Utils.checkNotNull(oid, "oid == null");
      Utils.checkNotNull(address_id, "address_id == null");
      Utils.checkNotNull(pod_location, "pod_location == null");
      Utils.checkNotNull(pod_package_url, "pod_package_url == null");
      Utils.checkNotNull(pod_house_number_url, "pod_house_number_url == null");
      Utils.checkNotNull(pod_location_note, "pod_location_note == null");
      Utils.checkNotNull(pod_timestamp, "pod_timestamp == null");
      // The constructor checks the same strings again, so direct construction and the builder
      // reject the same inputs.
      return new SavePodMutation(coords, client_id, driver_id, oid, order_id, address_id, pod_location, pod_package_url, pod_house_number_url, pod_location_note, pod_timestamp);
    }
  }

  /**
   * Top-level reply. It holds the one savePod object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single reply field. Its argument map binds each of the eleven input keys to
     * the variable of the same name. The true flag marks savePod as optional, which is why the
     * code below tolerates a null savePod.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("savePod", "savePod", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(11)
        .put("coords", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coords")
        .build())
        .put("client_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "client_id")
        .build())
        .put("driver_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "driver_id")
        .build())
        .put("oid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "oid")
        .build())
        .put("order_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order_id")
        .build())
        .put("address_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "address_id")
        .build())
        .put("pod_location", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pod_location")
        .build())
        .put("pod_package_url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pod_package_url")
        .build())
        .put("pod_house_number_url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pod_house_number_url")
        .build())
        .put("pod_location_note", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pod_location_note")
        .build())
        .put("pod_timestamp", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pod_timestamp")
        .build())
      .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SavePod savePod;

    /**
     * Built on the first toString call and reused afterward. It can never go stale because savePod
     * is final.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash; it is valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SavePod savePod) {
      this.savePod = savePod;
    }

    public SavePod savePod() {
      return this.savePod;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null savePod is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], savePod != null ? savePod.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string concurrently, but they produce the same text, so the
      // race only costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "savePod=" + savePod
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares savePod null-safely: two Data objects with null savePod are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.savePod == null) ? (that.savePod == null) : this.savePod.equals(that.savePod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null savePod, h = 1 * 1000003 ^ 0 = 1000003. The value is stored
      // before the volatile flag is set, so a thread that sees the flag as true also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (savePod == null) ? 0 : savePod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every reply it maps.
       */
      final SavePod.Mapper savePodFieldMapper = new SavePod.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at position 0 of $responseFields, the same entry the marshaller writes,
        // and delegates its inner fields to SavePod.Mapper.
        final SavePod savePod = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SavePod>() {
          @Override
          public SavePod read(ResponseReader reader) {
            return savePodFieldMapper.map(reader);
          }
        });
        return new Data(savePod);
      }
    }
  }

  /**
   * The saved record the server returns: its type name, id, uid and the two URLs sent in the
   * request.
   */
  public static class SavePod {
    /**
     * Each entry is addressed by position: the marshaller and the Mapper both use indexes 0 to 4,
     * so inserting or reordering an entry breaks both. Every entry is flagged non-optional with
     * false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pod_package_url", "pod_package_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pod_house_number_url", "pod_house_number_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final int uid;

    final String pod_package_url;

    final String pod_house_number_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SavePod(String __typename, String id, int uid, String pod_package_url,
        String pod_house_number_url) {
      // Each string field is checked for null here, so a reply missing any of them fails while
      // being mapped instead of yielding a partly empty object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.uid = uid;
      this.pod_package_url = Utils.checkNotNull(pod_package_url, "pod_package_url == null");
      this.pod_house_number_url = Utils.checkNotNull(pod_house_number_url, "pod_house_number_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int uid() {
      return this.uid;
    }

    public String pod_package_url() {
      return this.pod_package_url;
    }

    public String pod_house_number_url() {
      return this.pod_house_number_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was built with forCustomType. The id is written through
          // the scalar adapters for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], uid);
          writer.writeString($responseFields[3], pod_package_url);
          writer.writeString($responseFields[4], pod_house_number_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SavePod{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "uid=" + uid + ", "
          + "pod_package_url=" + pod_package_url + ", "
          + "pod_house_number_url=" + pod_house_number_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SavePod) {
        SavePod that = (SavePod) o;
        // No null checks are needed, because the constructor guarantees every string field is
        // non-null. uid is compared by value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.uid == that.uid
         && this.pod_package_url.equals(that.pod_package_url)
         && this.pod_house_number_url.equals(that.pod_house_number_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field in declaration order, the running hash is multiplied by 1000003 and XORed
      // with the field's hash. uid is XORed in directly as an int, so fields in different orders
      // give different results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= uid;
        h *= 1000003;
        h ^= pod_package_url.hashCode();
        h *= 1000003;
        h ^= pod_house_number_url.hashCode();
        // The hash is stored before the flag is set, as in Data.hashCode, so the flag never
        // announces an unwritten value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SavePod> {
      @Override
      public SavePod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is read through the custom-type field, so the adapters passed to parse decide how
        // the raw value becomes this String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int uid = reader.readInt($responseFields[2]);
        final String pod_package_url = reader.readString($responseFields[3]);
        final String pod_house_number_url = reader.readString($responseFields[4]);
        // Any required field the reader returned as null makes the constructor throw here.
        return new SavePod(__typename, id, uid, pod_package_url, pod_house_number_url);
      }
    }
  }
}
