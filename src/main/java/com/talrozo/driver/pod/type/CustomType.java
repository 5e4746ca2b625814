package com.talrozo.driver.pod.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the schema and the Java class each one is read into.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
