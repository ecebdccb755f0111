/*
 * Collects the objects whose attribute attName equals value from one of three shapes of data and
 * pairs them with the data. A plain list is filtered with instanceof_0_2. A Model is walked bundle
 * by bundle, and every object of each bundle that is$Sub$Bundle_0_2 accepts for the type's name is
 * kept. A ModelDatabase is replaced by the result of on$Type_2_2.stored: its first subterm holds
 * the objects and its second becomes the returned data. Every shape feeds addIfValue.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * On object data (a list of objects, a Model, or a ModelDatabase whose term store holds them): the
 * pair (matches, data) where matches are the objects of type (a Type term) or of its subtypes in
 * model whose attribute attName has the value value, in data order; [] when none has. The data
 * comes back unchanged, a database with its pending updates sent.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm data = term;
    // Matches gather here in visit order, and the result list is only built once the data shape is
    // known to be supported.
    java.util.List<IStrategoTerm> matches = new java.util.ArrayList<IStrategoTerm>();
    if(is_list_0_0.instance.invoke(context, data) != null)
    {
      for(IStrategoList objects = (IStrategoList)data; !objects.isEmpty(); objects = objects.tail())
      {
        if(instanceof_0_2.instance.invoke(context, objects.head(), type, model) != null)
          addIfValue(context, objects.head(), attName, value, matches);
      }
    }
    else if(data.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)data).getConstructor()
        && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      // Bundles are chosen by type name rather than by the Type term, so a type without a name
      // fails the whole call.
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(typeName == null)
      {
        context.popOnFailure();
        return null;
      }
      for(IStrategoList bundles = (IStrategoList)data.getSubterm(0); !bundles.isEmpty(); bundles = bundles.tail())
      {
        IStrategoTerm bundle = bundles.head();
        // A bundle whose second subterm is not a list is skipped rather than failing the call.
        if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, typeName, model) != null && bundle.getSubterm(1).getTermType() == IStrategoTerm.LIST)
        {
          for(IStrategoList objects = (IStrategoList)bundle.getSubterm(1); !objects.isEmpty(); objects = objects.tail())
            addIfValue(context, objects.head(), attName, value, matches);
        }
      }
    }
    else if(is$Model$Database_0_0.instance.invoke(context, data) != null
        && (data = on$Type_2_2.stored(context, data, type, model)) != null)
    {
      for(IStrategoList objects = (IStrategoList)data.getSubterm(0); !objects.isEmpty(); objects = objects.tail())
        addIfValue(context, objects.head(), attName, value, matches);
      // From here data is the second subterm of the stored result, not the database that was
      // passed in, and that is what the tuple returns.
      data = data.getSubterm(1);
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList found = (IStrategoList)editor_2.constNil0;
    // Consing from the last match backwards keeps the found order: matches [a, b] give the list
    // [a, b].
    for(int i = matches.size() - 1; i >= 0; i--)
      found = termFactory.makeListCons(matches.get(i), found);
    context.popOnSuccess();
    return termFactory.makeTuple(found, data);
  }

  private static void addIfValue(Context context, IStrategoTerm object, IStrategoTerm attName, IStrategoTerm value, java.util.List<IStrategoTerm> matches)
  {
    IStrategoTerm v = get$Att_0_1.instance.invoke(context, object, attName);
    if(v != null && (v == value || value.match(v)))
      matches.add(object);
  }
}
