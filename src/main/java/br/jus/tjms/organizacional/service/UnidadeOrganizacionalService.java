/*
 * Declares the JAX-WS SOAP contract, in RPC style, for looking up UnidadeOrganizacional records
 * singly, as lists, or as a map keyed by Integer, and every operation declares ServiceException.
 * Most lookups come in pairs: a plain form and an overload that adds an Integer codigoAto. An
 * operation's name comes from operationName or else the method name, so each overload gets its own
 * operationName, usually ending in "PorAto", to avoid a clash. The local and remote EJB interfaces
 * extend this one, so a signature change here reaches SOAP, local and remote callers at once.
 */
package br.jus.tjms.organizacional.service;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.UnidadeOrganizacional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(
		targetNamespace = "http://br.jus.tjms.organizacional.service",
		name = "unidadeOrganizacionalService")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface UnidadeOrganizacionalService
{
    @WebMethod(operationName = "buscarCodigoUltimoAto")
    Integer buscarCodigoUltimoAto() throws ServiceException;

    /**
     * Keeps the default operation name buscarComarcas, which is why the overload below must be
     * published as buscarComarcasPorAto.
     */
    @WebMethod
    List<UnidadeOrganizacional> buscarComarcas() throws ServiceException;

    @WebMethod(operationName = "buscarComarcasPorAto")
    List<UnidadeOrganizacional> buscarComarcas(
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    /**
     * The parent is given here as an Integer code, whereas buscarVaras and
     * buscarVarasDepartamentos take a whole UnidadeOrganizacional as the parent unit.
     */
    @WebMethod
    UnidadeOrganizacional buscarComarcaSecretaria(@WebParam(name = "codigoComarcaSecretaria", mode = WebParam.Mode.IN) Integer codigoComarcaSecretaria) throws ServiceException;

    @WebMethod(operationName = "buscarComarcaSecretariaPorAto")
    UnidadeOrganizacional buscarComarcaSecretaria(
            @WebParam(name = "codigoComarcaSecretaria", mode = WebParam.Mode.IN) Integer codigoComarcaSecretaria,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    @WebMethod
    List<UnidadeOrganizacional> buscarComarcasSecretarias() throws ServiceException;

    @WebMethod
    List<UnidadeOrganizacional> buscarDepartamentos(
            @WebParam(name = "secretaria", mode = WebParam.Mode.IN) UnidadeOrganizacional secretaria) throws ServiceException;

    @WebMethod(operationName = "buscarDepartamentosPorAto")
    List<UnidadeOrganizacional> buscarDepartamentos(
            @WebParam(name = "secretaria", mode = WebParam.Mode.IN) UnidadeOrganizacional secretaria,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    /**
     * Has no codigoAto overload, unlike the comarca, secretaria and vara lookups; how descricao is
     * matched is left to the implementation.
     */
    @WebMethod(operationName = "buscarOrgaosExternosPorDescricao")
    List<UnidadeOrganizacional> buscarOrgaosExternosPorDescricao(@WebParam(name = "descricao", mode = WebParam.Mode.IN) String descricao) throws ServiceException;


    @WebMethod
    UnidadeOrganizacional buscarPorCodigoReduzido(@WebParam(name = "codigoReduzido", mode = WebParam.Mode.IN) Integer codigoReduzido) throws ServiceException;

    /**
     * Published as buscarPorCodigoReduzidoEAto rather than with the usual "PorAto" suffix, so
     * clients must call this exact name.
     */
    @WebMethod(operationName = "buscarPorCodigoReduzidoEAto")
    UnidadeOrganizacional buscarPorCodigoReduzido(@WebParam(name = "codigoReduzido", mode = WebParam.Mode.IN) Integer codigoReduzido,
                                                  @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    @WebMethod(operationName = "buscarPorCodigosReduzidos")
    Map<Integer, UnidadeOrganizacional> buscarPorCodigosReduzidos(Set<Integer> codigosReduzidos) throws ServiceException;


    /**
     * Despite its part name, codigoVaraDepartamento carries a whole UnidadeOrganizacional, not an
     * Integer code.
     */
    @WebMethod(operationName = "buscarSecoesCoordenadorias")
    List<UnidadeOrganizacional> buscarSecoesCoordenadorias(
            @WebParam(name = "codigoVaraDepartamento", mode = WebParam.Mode.IN) UnidadeOrganizacional codigoVaraDepartamento) throws ServiceException;

    @WebMethod(operationName = "buscarSecoesCoordenadoriasPorAto")
    List<UnidadeOrganizacional> buscarSecoesCoordenadorias(
            @WebParam(name = "codigoVaraDepartamento", mode = WebParam.Mode.IN) UnidadeOrganizacional codigoVaraDepartamento,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;


    @WebMethod
    List<UnidadeOrganizacional> buscarSecretarias() throws ServiceException;

    @WebMethod(operationName = "buscarSecretariasPorAto")
    List<UnidadeOrganizacional> buscarSecretarias(
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;


    List<UnidadeOrganizacional> buscarTodos() throws ServiceException;

    @WebMethod(operationName = "buscarUnidadesPorDescricao")
    List<UnidadeOrganizacional> buscarUnidadesPorDescricao(
            @WebParam(name = "descricao", mode = WebParam.Mode.IN) String descricao) throws ServiceException;


    @WebMethod(operationName = "buscarUnidadesPorExemplo")
    List<UnidadeOrganizacional> buscarUnidadesPorExemplo(@WebParam(name = "exemplo", mode = WebParam.Mode.IN) UnidadeOrganizacional exemplo) throws ServiceException;

    @WebMethod(operationName = "buscarUnidadesPorSecretariaComarca")
    List<UnidadeOrganizacional> buscarUnidadesPorSecretariaComarca(
            Integer codigoComarcaSecretaria) throws ServiceException;

    @WebMethod(operationName = "buscarUnidadesPorSecretariaComarcaPorAto")
    List<UnidadeOrganizacional> buscarUnidadesPorSecretariaComarca(
            @WebParam(name = "codigoComarcaSecretaria", mode = WebParam.Mode.IN) Integer codigoComarcaSecretaria,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    @WebMethod
    List<UnidadeOrganizacional> buscarVaras(
            @WebParam(name = "comarca", mode = WebParam.Mode.IN) UnidadeOrganizacional comarca) throws ServiceException;

    /**
     * The part here is named comarcas, while buscarVaras names it comarca, so clients of the two
     * operations must send different part names.
     */
    @WebMethod(operationName = "buscarVarasPorAto")
    List<UnidadeOrganizacional> buscarVaras(
            @WebParam(name = "comarcas", mode = WebParam.Mode.IN) UnidadeOrganizacional comarcas,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    @WebMethod(operationName = "buscarVarasDepartamentos")
    List<UnidadeOrganizacional> buscarVarasDepartamentos(
            @WebParam(name = "comarcaSecretaria", mode = WebParam.Mode.IN) UnidadeOrganizacional comarcaSecretaria) throws ServiceException;

    @WebMethod(operationName = "buscarVarasDepartamentosPorAto")
    List<UnidadeOrganizacional> buscarVarasDepartamentos(
            @WebParam(name = "comarcaSecretaria", mode = WebParam.Mode.IN) UnidadeOrganizacional comarcaSecretaria,
            @WebParam(name = "codigoAto", mode = WebParam.Mode.IN) Integer codigoAto) throws ServiceException;

    /**
     * Neither overload of buscarTipoVaraSetor names its parameters, so both carry default part
     * names.
     */
    @WebMethod(operationName = "buscarTipoVaraSetor")
    UnidadeOrganizacional buscarTipoVaraSetor(
            Integer codigoTipoVaraSetor) throws ServiceException;

    @WebMethod(operationName = "buscarTipoVaraSetorPorAto")
    UnidadeOrganizacional buscarTipoVaraSetor(
            Integer codigoTipoVaraSetor,
            Integer codigoAto) throws ServiceException;

    @WebMethod(operationName = "buscarVaraDepartamento")
    UnidadeOrganizacional buscarVaraDepartamento(Integer codigoVaraDepartamento) throws ServiceException;

    /**
     * Does the same lookup keyed by a UnidadeOrganizacional instead of an Integer, so it needs a
     * third operationName next to buscarVaraDepartamento and buscarVaraDepartamentoPorAto.
     */
    @WebMethod(operationName = "buscarVaraDepartamentoPorUnidadeOrganizacional")
    UnidadeOrganizacional buscarVaraDepartamento(UnidadeOrganizacional unidadeOrganizacional) throws ServiceException;


    @WebMethod(operationName = "buscarVaraDepartamentoPorAto")
    UnidadeOrganizacional buscarVaraDepartamento(Integer codigoVaraDepartamento, Integer codigoAto) throws ServiceException;

    @WebMethod(operationName = "buscarUnidadesSubordinadas")
    List<UnidadeOrganizacional> buscarUnidadesSubordinadas(UnidadeOrganizacional unidadeOrganizacional) throws ServiceException;

    @WebMethod(operationName = "buscarUnidadesSubordinadasPorAto")
    List<UnidadeOrganizacional> buscarUnidadesSubordinadas(UnidadeOrganizacional unidadeOrganizacional, Integer codigoAto) throws ServiceException;

    @WebMethod(operationName = "buscarTodasVarasJuizados")
    List<UnidadeOrganizacional> buscarTodasVarasJuizados() throws ServiceException;

    @WebMethod(operationName = "buscarTodasVarasJuizadosPorAto")
    List<UnidadeOrganizacional> buscarTodasVarasJuizados(Integer codigoAto) throws ServiceException;

    List<UnidadeOrganizacional> buscarVarasJuizadosPorComarca(
            Integer codigoComarca) throws ServiceException;

    @WebMethod(operationName = "buscarVarasJuizadosPorComarcaPorAto")
    List<UnidadeOrganizacional> buscarVarasJuizadosPorComarca(Integer codigoComarca, Integer codigoAto) throws ServiceException;
}
