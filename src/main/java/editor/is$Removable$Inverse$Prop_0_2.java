/*
 * Strategy that decides whether an attribute term, with its owning type myType and the module
 * term, counts as a removable inverse property. It tries two alternatives in order. The first uses
 * an explicit Inverse annotation resolved through get$Att_0_2. The second runs collect_all over
 * module with lifted904, seeded with this type's name and the attribute's name. Both compare
 * cardinalities read by get$Att$Ann$Value_0_1 with editor_2.const116. On success the method
 * returns a cardinality integer, not the input. Every other path returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm myType, IStrategoTerm module)
  {
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm input = term;
    IStrategoTerm inverseTypeName = null;
    IStrategoTerm inverseAttName = null;
    IStrategoTerm att = null;
    IStrategoTerm inverseAtt = null;
    IStrategoTerm ownCard = null;
    IStrategoTerm inverseCard = null;
    att = term;

    // attribute with an explicit Inverse(Name(type), Name(att)) annotation
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const247);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm typeNameTerm = term.getSubterm(0);
      if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
      {
        inverseTypeName = typeNameTerm.getSubterm(0);
        IStrategoTerm attNameTerm = term.getSubterm(1);
        if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
        {
          inverseAttName = attNameTerm.getSubterm(0);
          // Resolves the named attribute on the named type inside module. A null here, or at any
          // later step of this branch, falls through to the second alternative below.
          term = get$Att_0_2.instance.invoke(context, module, inverseTypeName, inverseAttName);
          if(term != null)
          {
            inverseAtt = term;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const116);
            if(term != null)
            {
              ownCard = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, editor_2.const116);
              if(term != null)
              {
                inverseCard = term;
                term = ownCard;
                // The first alternative accepts exactly one pairing: this attribute's cardinality
                // is -1 and the inverse attribute's is 1. Success returns the inverse cardinality,
                // that is the integer 1.
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                {
                  term = inverseCard;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // plain attribute: look up its counterpart in the module
    term = input;
    // typeName and attName are handed by reference to lifted904, so the values bound below are
    // what the module search works with.
    TermReference typeName = new TermReference();
    TermReference attName = new TermReference();
    IStrategoTerm attTerm = null;
    IStrategoTerm otherCard = null;
    IStrategoTerm attCard = null;
    IStrategoTerm matchedAtt = null;
    IStrategoTerm foundAtt = null;
    attTerm = term;
    // The second alternative requires the input to be Att(Name(n), _, _), and n is bound into
    // attName.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        if(attName.value == null)
        {
          attName.value = nameTerm.getSubterm(0);
        }
        else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
        {
          context.popOnFailure();
          return null;
        }
        matchedAtt = term;
        // This alternative applies only to attributes that carry neither the const247 nor the
        // const218 annotation. If either is present, the method fails at once without trying
        // anything else.
        term = get$Att$Ann_0_1.instance.invoke(context, matchedAtt, editor_2.const247);
        if(term == null)
        {
          term = get$Att$Ann_0_1.instance.invoke(context, matchedAtt, editor_2.const218);
          if(term == null)
          {
            term = matchedAtt;
            // type$Name_0_0 is applied to myType, not to the attribute, to obtain the owning
            // type's name.
            term = type$Name_0_0.instance.invoke(context, myType);
            if(term != null)
            {
              if(typeName.value == null)
              {
                typeName.value = term;
              }
              else if(typeName.value != term && !typeName.value.match(term))
              {
                context.popOnFailure();
                return null;
              }
              term = module;
              lifted904 matchCounterpart = new lifted904();
              matchCounterpart.t_440 = typeName;
              matchCounterpart.u_440 = attName;
              // collect_all gathers the subterms of module accepted by lifted904, and getfirst
              // with _Id takes the first of them. An empty collection makes getfirst fail, which
              // ends in failure.
              term = collect_all_1_0.instance.invoke(context, term, matchCounterpart);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  foundAtt = term;
                  // otherCard comes from the attribute found in the module, and attCard from the
                  // input attribute.
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, foundAtt, editor_2.const116);
                  if(term != null)
                  {
                    otherCard = term;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, editor_2.const116);
                    if(term != null)
                    {
                      attCard = term;
                      IStrategoTerm attCardTerm = term;
                      // accepted cardinality pairs: (1, 1), (-1, -1) and (1, -1)
                      term = otherCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                      {
                        term = attCard;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                        {
                          // Each accepted pair returns attCard. For example, otherCard 1 with
                          // attCard -1 fails the first two tests, is accepted by the third and
                          // returns -1.
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = attCardTerm;
                      term = otherCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                      {
                        term = attCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                      {
                        term = attCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached when the type name, the module search or a cardinality lookup fails, or when
          // no pair matches. For example, otherCard -1 with attCard 1 ends here.
          context.popOnFailure();
          return null;
        }
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    // An input that is not an Att application fails the second alternative outright.
    context.popOnFailure();
    return null;
  }
}
