package androidx.databinding;

import android.view.View;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * DataBindingUtil instantiates this exact class name; the runtime library does not ship it (the
 * data-binding compiler normally writes it into the app). It merges the app's mapper, which in
 * turn adds the mappers of the libraries it depends on through collectDependencies().
 *
 * The app's mapper names every binding class of the app; while some of them are not built yet
 * (app/excluded-sources.txt), ByName stands in for it: it finds each layout's binding class by the
 * compiler's naming (layout fragment_home → databinding.FragmentHomeBindingImpl), and maps only
 * the layouts whose binding class is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String APP_MAPPER = "com.talrozo.driver.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    DataBinderMapper app;
    try {
      app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      app = new ByName();
    }
    addMapper(app);
  }

  static final class ByName extends DataBinderMapper {
    private static final String PACKAGE = "com.talrozo.driver";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      String name = view.getResources().getResourceEntryName(layoutId);
      Object tag = view.getTag();
      if (!("layout/" + name + "_0").equals(tag)) {
        return null;
      }
      try {
        Constructor<?> constructor = Class.forName(PACKAGE + ".databinding." + className(name) + "BindingImpl")
            .getConstructor(DataBindingComponent.class, View.class);
        return (ViewDataBinding) constructor.newInstance(component, view);
      } catch (ClassNotFoundException e) {
        return null;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot bind layout " + name, e);
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
        return 0;
      }
      try {
        return Class.forName(PACKAGE + ".R$layout").getField(tag.substring(7, tag.length() - 2)).getInt(null);
      } catch (ReflectiveOperationException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int localId) {
      try {
        for (Field field : Class.forName(PACKAGE + ".BR").getFields()) {
          if (field.getInt(null) == localId) {
            return field.getName();
          }
        }
      } catch (ReflectiveOperationException e) {
        return null;
      }
      return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new net.zenvevik.autobind.adapters.DataBinderMapperImpl());
      result.add(new net.zenvevik.core.DataBinderMapperImpl());
      return result;
    }

    private static String className(String layoutName) {
      StringBuilder result = new StringBuilder();
      for (String part : layoutName.split("_")) {
        if (!part.isEmpty()) {
          result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
      }
      return result.toString();
    }
  }
}
