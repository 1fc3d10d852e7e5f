package br.jus.tjms.organizacional.service;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Atributo;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrencia;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrenciaPK;
import br.jus.tjms.organizacional.beans.OcorrenciaFuncionario;
import br.jus.tjms.organizacional.beans.OcorrenciaLotacao;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrencia;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrenciaPK;
import br.jus.tjms.organizacional.to.CargoTO;
import br.jus.tjms.organizacional.to.MudancaLotacao;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.Style;

@WebService(targetNamespace = "http://br.jus.tjms.organizacional.service", name = "ocorrenciaService")
@SOAPBinding(style = Style.RPC)
public interface OcorrenciaService {
	
	/**
	 * Pesquisa o atributo por ID.
	 * @param idAtributo id do atributo
	 * @return atributo
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterAtributo") 
	@WebResult(name="atributo")
	public Atributo obterAtributo(@WebParam(name="idAtributo") Integer idAtributo) throws ServiceException;
	
	/**
	 * Pesquisa todos atributos.
	 * @return lista de atributos
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterAtributos") 
	@WebResult(name="atributos")
	public List<Atributo> obterAtributos() throws ServiceException;
	
	/**
	 * Pesquisa o atributo do tipo ocorrencia.
	 * @param chave chave do tipo ocorrencia
	 * @return atributo
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterAtributoTipoOcorrencia") 
	public @WebResult(name="atributoTipoOcorrencia") AtributoTipoOcorrencia obterAtributoTipoOcorrencia(@WebParam(name="idAtributoTipoOcorrencia") AtributoTipoOcorrenciaPK chave) throws ServiceException;
	
	/**
	 * Obtem a lista de atributos para os tipos de ocorrencias.
	 * @param idTipoOcorrencia codigo do atributo(tipo ocorrencia)
	 * @return lista de atributos
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterAtributosTipoOcorrencia") 
	@WebResult(name="atributosTipoOcorrencia")
	public List<AtributoTipoOcorrencia> obterAtributosTipoOcorrencia(@WebParam(name="idTipoOcorrencia") Integer idTipoOcorrencia) throws ServiceException;
	
	/**
	 * Obtem o valor do atributo da ocorrencia do funcionario
	 * @param chave
	 * @return valor do atributo
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterValorAtributoTipoOcorrencia") 
	@WebResult(name="valorAtributoOcorrencia")
	public ValorAtributoOcorrencia obterValorAtributoTipoOcorrencia(@WebParam(name="idValorAtributoTipoOcorrencia") ValorAtributoOcorrenciaPK chave) throws ServiceException;
	
	/**
	 * Obtem a lista de valores do atributo da ocorrencia do funcionario
	 * @param codigoOcorrenciaFuncionario codigo da ocorrencia do funcionario
	 * @return lista de valores do atributo
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterValoresAtributoTipoOcorrencia") 
	@WebResult(name="valoresAtributoOcorrencia")
	public List<ValorAtributoOcorrencia> obterValoresAtributoTipoOcorrencia(@WebParam(name="codigoOcorrenciaFuncionario") Integer codigoOcorrenciaFuncionario) throws ServiceException;
	
	/**
	 * Obtem a ocorrencia registrada para o funcionario.
	 * @param codigoOcorrenciaFuncionario codigo da ocorrencia do funcionario
	 * @return a ocorrencia pesquisada
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterOcorrencia") 
	@WebResult(name="ocorrenciaFuncionario")
	public OcorrenciaFuncionario obterOcorrencia(@WebParam(name="codigoOcorrenciaFuncionario") Integer codigoOcorrenciaFuncionario) throws ServiceException;
	
	/**
	 * Obtem todas as ocorrencias de um funcionario 
	 * @param login do funcionario
	 * @return lista de ocorrencias
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterOcorrencias") 
	@WebResult(name="ocorrenciasFuncionario")
	public List<OcorrenciaFuncionario> obterOcorrencias(@WebParam(name="login") String login) throws ServiceException;
	
	/**
	 * Cria a ocorrencia para o funcionario e inclui na base de dados
	 * @param ocorrencia da ocorrencia a ser persistida
	 * @throws ServiceException
	 */
	@WebMethod(action = "incluirOcorrencia")
	public Boolean incluirOcorrencia(@WebParam(name = "ocorrencia") OcorrenciaFuncionario ocorrencia) throws ServiceException; 
	
	/**
	 * Altera ocorrencia do funcionario
	 * @param ocorrencia
	 * @throws ServiceException
	 */
	@WebMethod(action = "alterarOcorrencia")
	public Boolean alterarOcorrencia(@WebParam(name = "ocorrencia") OcorrenciaFuncionario ocorrencia) throws ServiceException; 
	
	/**
	 * Exclui a ocorrencia do funcionario
	 * @param ocorrencia
	 * @throws ServiceException
	 */
	@WebMethod(action = "excluirOcorrencia")
	public Boolean excluirOcorrencia(@WebParam(name = "ocorrencia") OcorrenciaFuncionario ocorrencia) throws ServiceException; 

	/**
	 * Registra alteracao de lotacao para o funcionario
	 * @param lotacao
	 * @param login
	 * @throws ServiceException
	 */
	@WebMethod(action = "lancarOcorrenciaLotacao")
	public Boolean lancarOcorrenciaLotacao(@WebParam(name = "lotacao") OcorrenciaLotacao lotacao, @WebParam(name = "loginFuncionario") String login) throws ServiceException; 
 
	/**
	 * Obtem a lista de ocorrencias do funcionario/magistrado.
	 * Se nenhuma empresa for informada, o padrao sera a empresa 1(funcionario).
	 * 
	 * @param matricula
	 * 	matricula do funcionario/magistrado
	 * @param empresa
	 * 	codigo da empresa
	 * @return lista de ocorrencias registradas para o funcionario
	 * @throws ServiceException
	 */
	@WebMethod(operationName = "obterOcorrenciasPorMatricula") 
	public List<OcorrenciaFuncionario> obterOcorrencias(Integer matricula, Integer empresa) throws ServiceException;
	
	/**
	 * Obtem a lista de ocorrencias do funcionario/magistrado
	 * 
	 * @param matricula
	 * 	matricula do funcionario/magistrado
	 * @param empresa
	 * 	codigo da empresa
	 * @return lista de ocorrencias registradas para o funcionario
	 * @throws ServiceException
	 */
	public List<OcorrenciaFuncionario> obterOcorrenciasPorTipo(Integer matricula, Integer empresa, Integer codigoTipoOcorrencia) throws ServiceException;
	
	/**
	 * Obtem todas as ocorrencias de substituicao de cargos das Implantacoes e das substituicoes ocorridas no intervalo pedido.
	 * 
	 * @param dataInicial
	 * @param dataFinal
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterOcorrenciaSubstituicao")
	public List<CargoTO> obterOcorrenciasSubstituicao(@WebParam(name = "dataInicial") Date dataInicial, @WebParam(name = "dataFinal") Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem todas as ocorrencias de desligamento do TJMS em determinado periodo
	 * @param dataInicial
	 * @param dataFinal
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterOcorrenciasDesligamento")
	public List<OcorrenciaFuncionario> obterOcorrenciasDesligamento(@WebParam(name = "dataInicial") Date dataInicial, @WebParam(name = "dataFinal") Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem todas as mudancas de localidade de funcionarios em determinado periodo 
	 * @param dataInicial
	 * @param dataFinal
	 * @throws ServiceException
	 */
	@WebMethod(action = "obterOcorrenciasMudancaLotacao")
	public List<MudancaLotacao> obterOcorrenciasMudancaLotacao(@WebParam(name = "dataInicial") Date dataInicial, @WebParam(name = "dataFinal") Date dataFinal) throws ServiceException;
}
