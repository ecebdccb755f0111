package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On object data, applies s1 to every object of type (a Type term) or of one of its subtypes in
 * model, and s2 to every other object. The data is a list of objects, each tested with
 * instanceof_0_2, or Model([TypeBundle(name, objects), ...]), where a bundle is tested with
 * is$Sub$Bundle_0_2 on the type's name. In a ModelDatabase the objects of those types are read
 * from the term store (one row (id, type, att, value) per attribute value) and each object that s1
 * changes is written back and flushed; the objects of other types are not read. Fails when a strategy fails
 * on an object, or on any other term.
 */
public class on$Type_2_2 extends Strategy 
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_2_2");
    IStrategoTerm original = term;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      OnTypeObject onObject = new OnTypeObject();
      onObject.type = new TermReference(type);
      onObject.model = new TermReference(model);
      onObject.selected = s1;
      onObject.other = s2;
      term = map_1_0.instance.invoke(context, term, onObject);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(typeName != null)
      {
        OnTypeBundle onBundle = new OnTypeBundle();
        onBundle.typeName = new TermReference(typeName);
        onBundle.model = new TermReference(model);
        onBundle.selected = s1;
        onBundle.other = s2;
        IStrategoTerm bundles = map_1_0.instance.invoke(context, term.getSubterm(0), onBundle);
        if(bundles != null)
        {
          term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, bundles), term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    if(is$Model$Database_0_0.instance.invoke(context, term) != null)
    {
      term = onDatabase(context, term, s1, type, model);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static IStrategoTerm onDatabase(Context context, IStrategoTerm database, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    IStrategoTerm stored = stored(context, database, type, model);
    if(stored == null)
      return null;
    database = stored.getSubterm(1);
    for(IStrategoList objects = (IStrategoList)stored.getSubterm(0); !objects.isEmpty(); objects = objects.tail())
    {
      IStrategoTerm object = objects.head();
      IStrategoTerm changed = s.invoke(context, object);
      if(changed == null)
        return null;
      if(changed == object || changed.match(object))
        continue;
      database = replace(context, database, changed);
      if(database == null)
        return null;
    }
    return flush$Update$Cache_0_0.instance.invoke(context, database);
  }

  /**
   * The objects of type and of its subtypes in model that a ModelDatabase stores, read from the
   * term store (one row (id, type, att, value) per attribute value), paired with the database as
   * the read leaves it: (objects, database). The values come back as strings.
   */
  static IStrategoTerm stored(Context context, IStrategoTerm database, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
    if(types == null)
      return null;
    IStrategoTerm query = termFactory.makeListCons(editor_2.const128, termFactory.makeListCons(editor_2.const50,
        termFactory.makeListCons(types, (IStrategoList)editor_2.constCons13)));
    IStrategoTerm result = execute$Query$Flushed_0_1.instance.invoke(context, database, query);
    if(result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return null;
    // The rows of one object, in the order read; a row without an attribute only names the object.
    java.util.Map<String, IStrategoTerm> typeOf = new java.util.LinkedHashMap<String, IStrategoTerm>();
    java.util.Map<String, java.util.List<IStrategoTerm>> attsOf = new java.util.HashMap<String, java.util.List<IStrategoTerm>>();
    for(IStrategoList rows = (IStrategoList)result.getSubterm(0); !rows.isEmpty(); rows = rows.tail())
    {
      java.util.List<IStrategoTerm> cells = new java.util.ArrayList<IStrategoTerm>();
      for(IStrategoTerm row = rows.head(); row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty(); row = ((IStrategoList)row).tail())
        cells.add(((IStrategoList)row).head());
      if(cells.size() != 4)
        return null;
      String id = ((IStrategoString)cells.get(0)).stringValue();
      typeOf.putIfAbsent(id, cells.get(1));
      attsOf.putIfAbsent(id, new java.util.ArrayList<IStrategoTerm>());
      if(!"NULL".equals(((IStrategoString)cells.get(2)).stringValue()))
        attsOf.get(id).add(context.invokePrimitive("SSL_mkterm", cells.get(2), Term.NO_STRATEGIES, new IStrategoTerm[]{cells.get(2),
            termFactory.makeListCons(cells.get(3), (IStrategoList)editor_2.constNil0)}));
    }
    java.util.List<IStrategoTerm> objects = new java.util.ArrayList<IStrategoTerm>();
    for(java.util.Map.Entry<String, IStrategoTerm> entry : typeOf.entrySet())
    {
      IStrategoTerm id = termFactory.makeString(entry.getKey());
      objects.add(context.invokePrimitive("SSL_mkterm", id, Term.NO_STRATEGIES, new IStrategoTerm[]{entry.getValue(),
          termFactory.makeListCons(id, termFactory.makeListCons(list(termFactory, attsOf.get(entry.getKey())), (IStrategoList)editor_2.constNil0))}));
    }
    return termFactory.makeTuple(list(termFactory, objects), result.getSubterm(1));
  }

  /** The database with the stored rows of the object's id replaced by those of the object (pending until a flush). */
  static IStrategoTerm replace(Context context, IStrategoTerm database, IStrategoTerm object)
  {
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, object);
    if(id == null)
      return null;
    database = execute$Update_0_1.instance.invoke(context, database, context.getFactory().makeAppl(editor_2._consDelete_1, context.getFactory().makeList(id)));
    return database == null ? null : update$Object_1_1.instance.invoke(context, database, _Fail.instance, object);
  }

  private static IStrategoList list(ITermFactory termFactory, java.util.List<IStrategoTerm> elements)
  {
    IStrategoList list = (IStrategoList)editor_2.constNil0;
    for(int i = elements.size() - 1; i >= 0; i--)
      list = termFactory.makeListCons(elements.get(i), list);
    return list;
  }
}
